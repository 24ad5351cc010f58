package com.cyvalia.userinterface.singnaturePad

import androidx.compose.ui.geometry.Offset

/**
 * A line used for points in a signature. The start and end are where the line is drawn.
 *
 * @param start the position of the start of the line.
 * @param end the position of the end of the line.
 */
data class SignatureLine(val start: Offset, val end: Offset)
