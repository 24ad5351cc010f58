package com.fenvotor.android.myuhaul.core.component

import v1.x_2

/**
 * Holds a display name, package name and icon for each entry.
 */
internal data class IntentInfo(val name: String, val packageName: String, val icon: x_2)
