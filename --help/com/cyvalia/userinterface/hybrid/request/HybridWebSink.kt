package com.cyvalia.userinterface.hybrid.request

import android.webkit.ValueCallback
import android.webkit.WebView
import com.cyvalia.userinterface.hybrid.HybridCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Defaults to Main because WebView calls must run on the UI thread. Each default scope has no
 * parent.
 */
public fun WebView.execute(
    hybridCommand: HybridCommand,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    resultCallback: ValueCallback<String>? = null
) : Job = scope.launch {
    // A null callback discards the script's result.
    evaluateJavascript(hybridCommand.javaScript, resultCallback)
}
