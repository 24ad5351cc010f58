package com.cyvalia.userinterface.singnaturePad

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration for the SignaturePad component.
 *
 * @param signatureColor The color of the signature.
 * @param signatureThickness The thickness of the signature line.
 * @param signatureBackgroundColor The background color of the signature canvas.
 * @param signatureBorder The border of the signature canvas.
 * @param signatureBorderShape The shape of the border of the signature canvas.
 * @param backGroundColor The background color of the signature pad.
 */
data class SignaturePadConfig(
    val signatureColor: Color = Color.Black,
    val signatureThickness: Dp = 3.dp,
    val signatureBackgroundColor: Color = Color.White,
    val signatureBorder: BorderStroke = BorderStroke(0.5.dp, Color.LightGray),
    val signatureBorderShape: Shape = RoundedCornerShape(8.dp),
    val backGroundColor: Color = Color.White,
)
