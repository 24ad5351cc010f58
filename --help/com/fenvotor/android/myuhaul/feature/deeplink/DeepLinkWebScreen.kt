package com.fenvotor.android.myuhaul.feature.deeplink

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator

@Composable
internal fun DeepLinkWebScreen(
    fenvotorNavigator: FenvotorNavigator
) {
    val activity = LocalContext.current as? Activity

    val intent = activity?.intent
    val uri = intent?.data

    uri?.let { fenvotorNavigator.navigateToWebAsRoot { data = it ; putExtra("isModal", true) } }
}
