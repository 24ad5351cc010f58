package com.fenvotor.android.myuhaul.feature.tools.navigation

import android.content.Context
import com.fenvotor.android.myuhaul.core.navigation.startSmartLabel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.launchToolsNavHost(
    toolsNavController: NavHostController,
    context: Context
) {
    // The controller call finishes before startSmartLabel runs, because both run in order in this
    // suspend function.
    toolsNavController.popBackStack()
    startSmartLabel(context)
}
