package com.fenvotor.android.myuhaul.feature.support.model

/**
 * This entry uses the short share-link form, while the others use the watch?v= form. Any code that
 * pulls out the video id must handle both.
 */
const val RESOURCE_VIDEO1 = "https://youtu.be/mi0V72242L0"
const val RESOURCE_VIDEO2 = "https://www.youtube.com/watch?v=HZORvLlRbCk"
const val RESOURCE_VIDEO3 = "https://www.youtube.com/watch?v=TaVfrxkyc1E"
const val RESOURCE_VIDEO4 = "https://www.youtube.com/watch?v=vLLb75vK0fg"
const val RESOURCE_VIDEO5 = "https://www.youtube.com/watch?v=Cv7U1iG_WGE"
const val RESOURCE_VIDEO6 = "https://www.youtube.com/watch?v=IzxlHKQQNCs"
const val RESOURCE_VIDEO7 = "https://www.youtube.com/watch?v=qEHD9Wjw3lk"
const val RESOURCE_VIDEO8 = "https://www.youtube.com/watch?v=RpsViHWqUMA"
const val RESOURCE_VIDEO9 = "https://www.youtube.com/watch?v=TDhfCzvzIGw"
const val RESOURCE_VIDEO10 = "https://www.youtube.com/watch?v=owfW-UKL0ug"
const val RESOURCE_VIDEO11 = "https://www.youtube.com/watch?v=1xLG2lXa-4Y"
