package com.cyvalia.userinterface.singnaturePad

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

/**
 * What the signature pad has drawn: the line segments, the canvas size and the last rendered
 * image of the signature (null until the first render).
 */
class SignatureState {
    private val lines = mutableStateListOf<SignatureLine>()

    val signatureLines: List<SignatureLine> get() = lines.toList()

    var signature: ImageBitmap? by mutableStateOf(null)
        private set

    var canvasSize: IntSize by mutableStateOf(IntSize.Zero)
        private set

    fun addSignatureLine(line: SignatureLine) {
        lines.add(line)
    }

    fun clearSignatureLines() {
        lines.clear()
    }

    fun updateSignature(bitmap: ImageBitmap) {
        signature = bitmap
    }

    fun updateCanvasSize(size: IntSize) {
        canvasSize = size
    }

    companion object {
        /** Saves the segments as x/y floats, four per line. */
        val saver: Saver<SignatureState, Any> = listSaver(
            save = { state -> state.lines.flatMap { listOf(it.start.x, it.start.y, it.end.x, it.end.y) } },
            restore = { values ->
                SignatureState().apply {
                    values.chunked(4).forEach { (x1, y1, x2, y2) -> addSignatureLine(SignatureLine(Offset(x1, y1), Offset(x2, y2))) }
                }
            }
        )
    }
}
