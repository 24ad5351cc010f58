package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context

/**
 * Both delegates share one context and one finishActivity, so root navigation from either finishes
 * the same activity.
 */
class FenvotorNavigatorActivityImpl(
    private val context: Context,
    private val finishActivity: () -> Unit
) : FenvotorNavigator, HomeNavigator by HomeNavigatorActivityImpl(
    context = context,
    finishActivity = finishActivity
), ExternalNavigator by ExternalNavigatorImpl(
    context = context,
    finishActivity = finishActivity
)
