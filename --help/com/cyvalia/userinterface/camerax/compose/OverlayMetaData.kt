package com.cyvalia.userinterface.camerax.compose

import android.graphics.RectF

/**
 * Being sealed, a when over OverlayMetaData can be exhaustive.
 */
sealed interface OverlayMetaData {
    data class CreditCard(
        val rectF: RectF
    ) : OverlayMetaData
}
