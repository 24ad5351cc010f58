package com.cyvalia.userinterface.hybrid.request

import android.webkit.WebView
import com.cyvalia.userinterface.hybrid.HybridCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A sink for bridging web content (JavaScript) and native code using a WebView.
 *
 * Sends commands to the WebView to be executed as JavaScript and processes bad responses
 * from JavaScript libraries.
 *
 * @param webView The WebView used for executing JavaScript commands.
 * @param scope The CoroutineScope managing the coroutines that send commands to the [webView].
 */
public class ExampleImperativeHybridWebSink(
    private val webView: WebView,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * Ten extra slots let emit return without suspending until ten commands are waiting on a slow
     * collector.
     */
    private val _commandSink: MutableSharedFlow<HybridCommand> =
        MutableSharedFlow(extraBufferCapacity = 10)

    val commandSink: SharedFlow<HybridCommand> = _commandSink.asSharedFlow()

    init {
        // This collector starts asynchronously. The flow has no replay, so commands emitted before
        // it subscribes are dropped.
        _commandSink.onEach {
            webView.execute(it)
        }.launchIn(scope)
    }

    /**
     * Runs the given flow directly and bypasses commandSink. The Job ends when that flow
     * completes.
     */
    public fun addCommandFlow(commandFlow: Flow<HybridCommand>): Job = scope.launch {
        commandFlow.onEach {
            webView.execute(it)
        }.collect()
    }

    public fun addSingleCommand(command: HybridCommand): Job = scope.launch {
        _commandSink.emit(command)
    }

    /**
     * badRequest is a shared flow that never completes, so this Job runs until it is cancelled.
     */
    public fun handleJSBadResponse(jsInterface: HybridWebRequestFlow<*>): Job = scope.launch {
        jsInterface.badRequest.onEach {
            webView.execute(it)
        }.collect()
    }
}
