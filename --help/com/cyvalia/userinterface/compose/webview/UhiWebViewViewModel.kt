package com.cyvalia.userinterface.compose.webview

import com.google.accompanist.web.WebViewState

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.TakePictureSerializer
import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest.CheckVersion
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest.LaunchCamera
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import com.cyvalia.userinterface.hybrid.request.execute
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow
import com.cyvalia.userinterface.jsonParser
import com.cyvalia.userinterface.manage.UIScannerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

class UhiWebViewViewModel(
    val hybridCameraRequest: HybridCameraRequestFlow,
    val hybridContactsRequest: HybridContactsRequestFlow,
    val hybridLegacyRequest: HybridLegacyRequestFlow,
    val hybridLocationRequest: HybridLocationRequestFlow,
    val hybridMessageRequest: HybridMessageRequestFlow,
    val hybridOpenWebLinkRequest: HybridOpenWebLinkRequestFlow,
    val hybridPaymentTerminalRequest: HybridPaymentTerminalRequestFlow,
    val hybridScannerRequest: HybridScannerRequestFlow,
    val hybridBelritraRequestFlow: HybridBelritraRequestFlow,
    val logger: Logger,
    val uiScannerManager: UIScannerManager
) : ViewModel() {

    /**
     * Everything but CheckVersion, including the LaunchCamera that takePicture emits back into
     * this flow.
     */
    val launchCameraValidRequest = hybridCameraRequest.validRequest
        .filter { it !is CheckVersion }

    /**
     * The cast cannot fail because the filter above passes only CheckVersion.
     */
    val launchCameraCheckVersion = hybridCameraRequest.validRequest
        .filter { it is CheckVersion }
        .map { it as CheckVersion }

    private val _commandSink: MutableStateFlow<HybridCommand?> = MutableStateFlow(null)
    val commandSink = _commandSink.asStateFlow()

    private val _hybridLibrarySetting: MutableStateFlow<HybridLibrarySetting> = MutableStateFlow(HybridLibrarySetting())
    val hybridLibrarySetting = _hybridLibrarySetting.asStateFlow()

    private val _hybridCustomMessageCallback: MutableStateFlow<String?> = MutableStateFlow(null)
    val hybridCustomMessageCallback = _hybridCustomMessageCallback.asStateFlow()

    private val _webViewStateFlow: MutableStateFlow<WebViewState?> = MutableStateFlow(null)

    /**
     * Being a getter, this builds a fresh list on each read; init reads it twice, once for valid
     * and once for bad requests.
     */
    private val hybridList: List<HybridWebRequestFlow<out HybridRequestOld>>
        get() = listOf(
            hybridCameraRequest,
            hybridContactsRequest,
            hybridLegacyRequest,
            hybridLocationRequest,
            hybridMessageRequest,
            hybridOpenWebLinkRequest,
            hybridPaymentTerminalRequest,
            hybridScannerRequest,
            hybridBelritraRequestFlow
        )

    init {
        viewModelScope.launch {
            // Valid requests are only logged here; the exposed flows and the per-feature
            // collectors act on them.
            hybridList.map { it.validRequest }
                .merge()
                .collect {request ->
                    Log.d(TAG, "Valid request: $request")
                }
        }

        viewModelScope.launch {
            hybridList.map { it.badRequest }
                .merge()
                .collect { badRequest ->
                    Log.d(TAG, "Invalid request: $badRequest")
                    // Bad requests become commands too, so their error scripts run in the web view
                    // like any other command.
                    _commandSink.value = badRequest
                }
        }

        // Runs each command once a web view is attached
        viewModelScope.launch {
            // combine re-emits with the latest value of each side, so a new web view state re-runs
            // the current command, and a state without a web view is dropped here, leaving
            // commands aimed at the last attached view. Only the latest command is held, and a
            // command equal to the current one does not run again.
            combine(
                _webViewStateFlow.filterNotNull().filter { it.webView != null },
                _commandSink.filterNotNull()
            ) { webViewState, command ->
                webViewState to command
            }.collect { (webViewState, command) ->
                Log.d(TAG, "Executing Command: ${command.javaClass.simpleName} ${command.javaScript}")
                webViewState.webView?.let {
                    it.execute(command)
                }
            }
        }
    }

    fun setWebViewState(webViewState: WebViewState) {
        Log.d(TAG, "setWebViewState: ${webViewState.webView != null}")
        // A state whose web view is null is stored but filtered out before any command runs.
        _webViewStateFlow.update { webViewState }
    }

    fun disableCreditCardReading() {
        _hybridLibrarySetting.update { it.copy(isCreditCardReadingEnabled = false) }
    }

    fun enableCreditCardReading() {
        _hybridLibrarySetting.update { it.copy(isCreditCardReadingEnabled = true) }
    }

    fun disableScanning() {
        _hybridLibrarySetting.update { it.copy(isScanningEnabled = false) }
    }

    fun enableScanning() {
        _hybridLibrarySetting.update { it.copy(isScanningEnabled = true) }
    }

    fun disableMagneticCardSwiping() {
        _hybridLibrarySetting.update { it.copy(isMagneticCardSwipingEnabled = false) }
    }

    fun enableMagneticCardSwiping() {
        _hybridLibrarySetting.update { it.copy(isMagneticCardSwipingEnabled = true) }
    }

    fun clearHybridMessageCallback() {
        _hybridCustomMessageCallback.update { null }
    }

    fun setHybridCustomMessageCallback(callback: String?) {
        _hybridCustomMessageCallback.update { callback }
    }

    fun sendCommand(command: HybridCommand) {
        Log.d(TAG, "sendCommand: $command")
        viewModelScope.launch {
            _commandSink.value = command
        }
    }

    /**
     * Turns a CheckVersion into a LaunchCamera carrying the given version. Returns the launched
     * Job.
     */
    fun takePicture(
        request: CheckVersion,
        version: String?
    ) = viewModelScope.launch {
        try {
            // Only a SerializationException is turned into an error command; any other failure
            // ends the coroutine.
            val photoRequest = jsonParser.decodeFromString(
                TakePictureSerializer,
                request.json
            )
            hybridCameraRequest.validRequest.emit(
                LaunchCamera(
                    photoRequest,
                    request.callback,
                    request.requestId,
                    version
                )
            )
        } catch (e: SerializationException) {
            // Error names are built from the library name, for example
            // "<libraryName>.launchCamera" and "<libraryName>.didTakePictureFailed".
            val libraryName = hybridCameraRequest.libraryName
            hybridCameraRequest.badRequest.emit(
                SerializationErrorCommand(
                    libraryName + ".launchCamera",
                    e,
                    request.callback,
                    libraryName + ".didTakePictureFailed"
                )
            )
        }
    }

    companion object {
        private const val TAG = "UhiWebViewViewModel"
        private const val BUFFER_CAPACITY = 5
    }
}


/**
 * A new instance on every read; reads share the same request objects.
 */
val UhiWebViewViewModel.interfaceObject: HybridJSInterface
    get() = HybridJSInterface(hybridCameraRequest, hybridContactsRequest, hybridLegacyRequest, hybridLocationRequest, hybridMessageRequest, hybridOpenWebLinkRequest, hybridPaymentTerminalRequest, hybridScannerRequest, hybridBelritraRequestFlow)
