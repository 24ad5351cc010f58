package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.R

/**
 * Each title resource is paired by number with the matching RESOURCE_VIDEO constant. Declaration
 * order sets the ordinals and the values() order.
 */
enum class ResourceVideoItems(
    val title: Int,
    val url: String
) {
    VIDEO1(R.string.resource_title_video1, RESOURCE_VIDEO1),
    VIDEO2(R.string.resource_title_video2, RESOURCE_VIDEO2),
    VIDEO3(R.string.resource_title_video3, RESOURCE_VIDEO3),
    VIDEO4(R.string.resource_title_video4, RESOURCE_VIDEO4),
    VIDEO5(R.string.resource_title_video5, RESOURCE_VIDEO5),
    VIDEO6(R.string.resource_title_video6, RESOURCE_VIDEO6),
    VIDEO7(R.string.resource_title_video7, RESOURCE_VIDEO7),
    VIDEO8(R.string.resource_title_video8, RESOURCE_VIDEO8),
    VIDEO9(R.string.resource_title_video9, RESOURCE_VIDEO9),
    VIDEO10(R.string.resource_title_video10, RESOURCE_VIDEO10),
    VIDEO11(R.string.resource_title_video11, RESOURCE_VIDEO11)
}
