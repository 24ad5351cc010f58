package com.cyvalia.userinterface.hybrid.request

import android.webkit.WebView
import com.cyvalia.userinterface.hybrid.HybridCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A sink for bridging web content (JavaScript) and native code using a WebView.
 *
 * Sends commands to the WebView to be executed as JavaScript.
 *
 * @param webView The WebView used for executing JavaScript commands.
 * @param scope The CoroutineScope managing a coroutine to send commands received from [commandSink] to the [webView].
 */
public class ExampleReactiveHybridWebSink(
    private val webView : WebView,
    private val handlers: List<Flow<*>>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * Uses the shared BUFFER_SIZE, ten extra slots, before emit suspends on a slow collector.
     */
    private val _commandSink: MutableSharedFlow<HybridCommand> =
        MutableSharedFlow(extraBufferCapacity = HybridWebRequestFlow.BUFFER_SIZE)

    val commandSink: SharedFlow<HybridCommand> = _commandSink.asSharedFlow()

    init {
        // execute only launches on its own scope, so this stage does not wait for the script to
        // finish.
        _commandSink.onEach {
            webView.execute(it)
        }.launchIn(scope)
    }
}
