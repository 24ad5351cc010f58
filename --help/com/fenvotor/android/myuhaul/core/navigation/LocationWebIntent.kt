package com.fenvotor.android.myuhaul.core.navigation

/**
 * Intent extra keys for LOCATION_WEB. The sender and the reader must use identical strings.
 */
object LocationWebIntent {
    const val LOCATION_ENTITY_NUM = "LOCATION_ENTITY_NUM"
    const val LOCATION_NAME = "LOCATION_NAME"
}
