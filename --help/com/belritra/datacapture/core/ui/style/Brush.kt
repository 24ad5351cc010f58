// Stand-in for the closed capture SDK: the fill and stroke an overlay draws a shape with.
package com.belritra.datacapture.core.ui.style

data class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float)
