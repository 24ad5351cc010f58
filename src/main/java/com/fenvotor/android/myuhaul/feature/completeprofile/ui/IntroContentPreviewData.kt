/*
 * Pairs a title and a description string-resource id for previews.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

data class IntroContentPreviewData(
    val title: Int,
    val description: Int
)
