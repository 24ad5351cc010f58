package com.fenvotor.android.myuhaul.feature.truckshare.presentation.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import androidx.compose.ui.graphics.Color

/**
 * Width flexes from 220 to 300 dp while height stays 36 dp. RoundedCornerShape(30) is a percent of
 * the shorter side, so corners get about 10.8 dp.
 */
@Composable
fun BottomButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) =
    Button(
        modifier = modifier
            .widthIn(220.dp, 300.dp)
            .height(36.dp),
        shape = RoundedCornerShape(30),
        colors = ButtonDefaults.buttonColors(containerColor = fenvotor_green_dark),
        onClick = onClick
    ) {
        // copy keeps the typography style and replaces only its color.
        Text(text = buttonText, style = truckShareTypography.bodyMedium.copy(color = Color.White))
    }
