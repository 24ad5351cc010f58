package com.fenvotor.android.myuhaul.core.component.mlkit

/**
 * True when any category label matches exactly; the match is case-sensitive.
 */
internal fun containsCategory(detectedObject: Qd.b_2, category: String) : Boolean {
    return detectedObject.c.any { it.a == category }
}
