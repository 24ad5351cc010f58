package com.cyvalia.userinterface.util


import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.unit.dp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * A function to recursively find the [Activity] of the current [Context].
 * This is useful in situations e.g. a Composable is wrapped in a [android.content.ContextWrapper],
 * because a direct cast to [Activity] cannot be applied in that case.
 */
fun Context.findActivity(): Activity? = when (this) {
	is Activity -> this
	is ContextWrapper -> baseContext.findActivity()
	else -> null
}

fun Context.openInChromeTab(url: String) {
	try {
		// Any exception here is caught below, and the link then opens in the web browser.
		val intentOptions: CustomTabsIntent = CustomTabsIntent.Builder().build()
		val intent = intentOptions.intent
		intent.data = Uri.parse(url)
		startActivity(intent, intentOptions.startAnimationBundle)
	} catch (e: Exception) {
		// The CustomTab was not successfully opened. We'll try to open the link in the web browser instead.
		Log.e("StringExt", "Failed to open new window with unknown exception", e)
		// The fallback is outside the try, so an exception it throws reaches the caller.
		openInWebBrowser(url)
	}
}

fun Context.openInWebBrowser(url: String) {
	startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** This many pixels in dp on this screen. */
fun Int.pxToDp(): androidx.compose.ui.unit.Dp = (this / android.content.res.Resources.getSystem().displayMetrics.density).dp
