package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context
import androidx.navigation.NavController

// Goes back one screen only when there is one to go back to, so the start screen of a host is never
// popped away.
fun NavController.safeNavigateUp() {
    if (previousBackStackEntry != null) {
        navigateUp()
    }
}

// Opens the View-based smart labels screens.
fun startSmartLabel(context: Context) {
    FenvotorActivity.SMART_LABEL.startIntent(context = context)
}
