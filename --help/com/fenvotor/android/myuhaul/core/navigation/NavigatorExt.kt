package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

fun ExternalNavigator.navigateToWeb(url: String, title: String, selectedTab: String) {
    navigateToWeb { intent ->
        intent.putExtra("initialUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("selectedTab", selectedTab)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
}

// The receiver is the fully qualified name of the activity class to start.
fun String.startIntent(
    context: Context,
    deeplink: Uri = Uri.EMPTY,
    block: (Intent) -> Unit = {}
) {
    // Throws ClassNotFoundException if no class with this name is on the classpath.
    val cls = Class.forName(this)
    val i = Intent(Intent.ACTION_VIEW, deeplink, context, cls)

    block(i)

    // This runs after block, so the no-animation flag is always added.
    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    context.startActivity(i)
}

fun String.startRootIntent(
    context: Context,
    finishActivity: () -> Unit,
    deeplink: Uri = Uri.EMPTY,
    block: (Intent) -> Unit = {}
) {
    // The start happens before the finish, so if starting throws, the current activity stays open.
    startIntent(context = context, deeplink = deeplink, block = block)
    finishActivity()
}
