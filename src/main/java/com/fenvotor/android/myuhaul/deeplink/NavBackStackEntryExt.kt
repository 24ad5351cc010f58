package com.fenvotor.android.myuhaul.deeplink

import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The intent that opened this destination through a deep link; NavController keeps it in the entry's arguments. */
val NavBackStackEntry.deepLinkIntent: Intent?
    get() = arguments?.let { BundleCompat.getParcelable(it, NavController.KEY_DEEP_LINK_INTENT, Intent::class.java) }
