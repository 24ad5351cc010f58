package com.fenvotor.android.myuhaul.core.component.mlkit

import com.google.mlkit.vision.objects.DetectedObject

/**
 * True when any category label matches exactly; the match is case-sensitive.
 */
internal fun containsCategory(detectedObject: DetectedObject, category: String) : Boolean {
    return detectedObject.labels.any { it.text == category }
}
