package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester

/**
 * Sealed, so every new intent needs its own branch in onIntent's when.
 */
sealed interface SvgTestIntent {
    data class OnSvgClick(val svgUrl: String): SvgTestIntent
}
