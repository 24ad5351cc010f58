package com.fenvotor.android.myuhaul.feature.home.navigation

/**
 * Log tag for this file; being private, it is visible only here.
 */
private const val TAG = "HomeNavHostViewModel"
