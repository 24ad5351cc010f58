package com.fenvotor.android.myuhaul.feature.deeplink

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
internal fun DeepLinkShortUrlScreen(
    id: String,
    navController: NavController,
    viewModel: DeepLinkShortUrlViewModel = hiltViewModel()
) {
    val uri by viewModel.deepLinkUrl.collectAsStateWithLifecycle()

    LaunchedEffect(id) {
        viewModel.resolveDeepLink(id)
    }

    LaunchedEffect(uri) {
        uri?.let { navController.navigate(Uri.parse(it)) }
    }
}
