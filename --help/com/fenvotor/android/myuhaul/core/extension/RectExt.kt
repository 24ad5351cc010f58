package com.fenvotor.android.myuhaul.core.extension

import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.ui.geometry.Offset

/** True when the two boxes overlap; neither box is changed (unlike [Rect.intersect]). */
fun Rect.checkIntersects(other: Rect): Boolean = Rect.intersects(this, other)

/** True when this box starts higher on screen than [other] (smaller top). */
fun Rect.isAbove(other: Rect): Boolean = top < other.top

/** True when this box reaches lower on screen than [other] (larger bottom). */
fun Rect.isBelow(other: Rect): Boolean = bottom > other.bottom

fun PointF.toOffset(): Offset = Offset(x, y)
