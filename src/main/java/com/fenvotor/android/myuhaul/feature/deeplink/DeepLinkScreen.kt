/*
 * Serves as the root graph's start destination. It reacts to deep-link arguments by opening the
 * web screen as root, going home, or both.
 */
package com.fenvotor.android.myuhaul.feature.deeplink

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator

@Composable
@RootNavGraph(start = true)
fun DeepLinkScreen(
    fenvotorNavigator: FenvotorNavigator,
    args: DeepLinkNavArgs = DeepLinkNavArgs()
) {
    val context = LocalContext.current

    // Keyed on args, so the navigation reruns only when a different set of arguments arrives.
    LaunchedEffect(args) {
    if (args.returnUrl != null) {
        fenvotorNavigator.navigateToWebAsRoot {
            this.data = Uri.parse(args.returnUrl)
            this.putExtra("isModal", true)
        }
    }

    // This check is independent of the returnUrl one. When both fields are set, both navigations
    // run, with home last.
    if (args.nativeFeature != null) {
        fenvotorNavigator.navigateToHome()
    }
    }

    if (args.signIn == true) {
    }

}
