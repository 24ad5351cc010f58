package com.cyvalia.userinterface.singnaturePad

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvalia.userinterface.common.R

// Pointer input key
private const val POINTER_INPUT_KEY = "SignaturePad"

// Horizontal padding
val SignaturePadHorizontalPadding = 16F

/**
 * A composable function that displays a signature pad.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param config The configuration for the signature pad.
 * @param state The state of the signature pad.
 */
@Composable
fun SignaturePad(
    modifier: Modifier = Modifier,
    config: SignaturePadConfig,
    state: SignatureState,
) {

    val signatureLines = state.signatureLines

    // The effect restarts only when signatureLines differs from the previous key, and a restart
    // cancels the render still running. The canvas size is read when the effect runs but is not a
    // key.
    LaunchedEffect(signatureLines) {
        state.updateSignature(
            toImageBitmap(
                width = state.canvasSize.width,
                height = state.canvasSize.height,
                signatureColor = config.signatureColor,
                signatureSize = config.signatureThickness.value,
                backgroundColor = config.signatureBackgroundColor,
                signatureSignatureLines = state.signatureLines,
            )
        )
    }

    // Every modifier after clip, including the background and the Image, is cut to the rounded
    // shape. The border is drawn outside that clip.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .border(config.signatureBorder, config.signatureBorderShape)
                .clip(config.signatureBorderShape)
                .background(config.signatureBackgroundColor, RectangleShape)
                .pointerInput(POINTER_INPUT_KEY) {
                    // Each drag event becomes one segment from the previous pointer position to
                    // the current one. For example, position (50, 40) with dragAmount (5, -2)
                    // gives a segment starting at (45, 42). Consuming the event keeps parent
                    // scroll handlers from also acting on it.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        state.addSignatureLine(
                            SignatureLine(
                                start = change.position - dragAmount,
                                end = change.position,
                            )
                        )
                    }
                }
                .onSizeChanged { state.updateCanvasSize(it) },
    ) {
        // signature is null until the first render, so no Image is drawn before then.
        state.signature?.let {
            Image(
                bitmap = it,
                contentDescription = stringResource(R.string.signature),
                modifier =
                    Modifier.fillMaxSize().background(config.signatureBackgroundColor, RectangleShape),
            )
        }
        // The button is declared after the Image, so it draws on top of it.
        TextButton(
            onClick = state::clearSignatureLines,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(SignaturePadHorizontalPadding.dp),
        ) { Text("Clear") }
    }
}

/**
 * A preview function for the SignaturePad composable.
 */
@Composable
fun SignaturePadPreview() {
    SignaturePad(
        config = SignaturePadConfig(),
        state = SignatureState(),
    )
}
