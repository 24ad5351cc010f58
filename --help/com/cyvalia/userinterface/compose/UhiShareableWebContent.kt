@file:JvmName("UhiShareableWebActivityKt")

package com.cyvalia.userinterface.compose
import com.google.accompanist.web.rememberWebViewState

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.userinterface.compose.message.HybridMessageExampleHandler
import com.cyvalia.userinterface.compose.webview.UhiShareableWebView
import com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel

/**
 * With the defaults both keys are null, and the activity passes only the Belritra key.
 */
@Composable
fun UhiShareableWebViewContent(
    viewModel: UhiWebViewViewModel = hiltViewModel(),
    belritraApiKey: String? = null,
    clientApiKey: String? = null,
) {

    // The same host state goes to the snackbarHost slot and to the web view, so snackbars the web
    // view shows appear in this host.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Counts button taps and is remembered so the count survives recomposition; each new count is
    // handed to the message handler.
    val numOfCalls = remember { mutableIntStateOf(0) }

    val state = rememberWebViewState(url = "https://hybrid-test.example/MobileHybridTestApplication")

    // Stays null until the view model emits a hybrid message.
    val hybridMsg = viewModel.hybridCustomMessageCallback.collectAsStateWithLifecycle(initialValue = null)

    // Commands from the handler go to the same view model that drives the web view.
    HybridMessageExampleHandler(
            testAppToWebMessageCount = numOfCalls.intValue,
            msgCallback = hybridMsg.value
        ) { viewModel.sendCommand(it) }

    UhiShareableWebView(
        viewModel = viewModel,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { numOfCalls.intValue++ }
            ) {
                Text(" Test App to Web Message ")
            }
        },
        webViewState = state,
        snackbarHostState = snackbarHostState,
        coroutineScope = scope,
    )
}
