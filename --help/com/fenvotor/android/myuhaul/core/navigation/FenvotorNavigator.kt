package com.fenvotor.android.myuhaul.core.navigation

/**
 * Combines home and external navigation for callers that need both.
 */
interface FenvotorNavigator : HomeNavigator, ExternalNavigator
