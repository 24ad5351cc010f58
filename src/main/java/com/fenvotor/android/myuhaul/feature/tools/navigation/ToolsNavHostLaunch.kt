package com.fenvotor.android.myuhaul.feature.tools.navigation

import Ol.F_2
import android.content.Context
import com.fenvotor.android.myuhaul.core.navigation.startSmartLabel
import r3.P_2

internal suspend fun F_2.launchToolsNavHost(
    toolsNavController: P_2,
    context: Context
) {
    // The controller call finishes before startSmartLabel runs, because both run in order in this
    // suspend function.
    toolsNavController.g()
    startSmartLabel(context)
}
