package com.cyvalia.userinterface.compose.filechooser

import com.google.accompanist.web.AccompanistWebChromeClient

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.content.Context
import android.net.Uri
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cyvalia.userinterface.compose.webview.UhiComposeWebViewCommonSetting
import com.cyvalia.userinterface.util.openInChromeTab

private const val TAG = "UhiComposeWebChromeClient"

open class UhiComposeWebChromeClient(
  private val uhiWebViewSettings: UhiComposeWebViewCommonSetting
) : AccompanistWebChromeClient() {

  private val _fileChooserRequest: MutableStateFlow<FileChooserRequest?> =
    MutableStateFlow<FileChooserRequest?>(null)
  val fileChooserRequest: StateFlow<FileChooserRequest?> = _fileChooserRequest.asStateFlow()

  /**
   * Replaces any pending request; the previous request's callback is not invoked here.
   */
  private fun updateFileChooserRequest(fileChooserRequest: FileChooserRequest) {
    // Retry until the swap succeeds against the value just read
    while (true) {
      val current = _fileChooserRequest.value
      if (_fileChooserRequest.compareAndSet(current, fileChooserRequest)) return
    }
  }

  /**
   * The pending callback is invoked before the state is cleared; with no pending request nothing
   * is called and the state ends null.
   */
  fun completeFileChooserRequest(uriArray: Array<Uri>) {
    _fileChooserRequest.value?.filePathCallback?.onReceiveValue(uriArray)
    while (true) {
      val current = _fileChooserRequest.value
      if (_fileChooserRequest.compareAndSet(current, null)) return
    }
  }

  override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
    val sourceId =
      "[${consoleMessage?.messageLevel()}:${consoleMessage?.lineNumber()}] \"${consoleMessage?.message()}\", source: ${consoleMessage?.sourceId()} (${consoleMessage?.lineNumber()})"
    Log.d(TAG, "onConsoleMessage: $sourceId")
    return super.onConsoleMessage(consoleMessage)
  }

  override fun onCreateWindow(
    view: WebView?,
    isDialog: Boolean,
    isUserGesture: Boolean,
    resultMsg: Message?
  ): Boolean {
    val hitTest = view?.hitTestResult?.extra
    // Only a link under the hit test is opened, through openInChromeTab; returning false tells
    // WebView no new window was created.
    return if (view == null || hitTest.isNullOrBlank()) {
      false
    } else {
      val context: Context = view.context
      context.openInChromeTab(hitTest)
      true
    }
  }

  override fun onShowFileChooser(
    webView: WebView?,
    filePathCallback: ValueCallback<Array<Uri>>?,
    fileChooserParams: WebChromeClient.FileChooserParams?
  ): Boolean {
    // Returning true means this client owns filePathCallback, which must be answered later through
    // completeFileChooserRequest; a null callback or null params fall back to the default
    // handling.
    return if (fileChooserParams == null || filePathCallback == null) {
      Log.d(TAG, "Callback or Params is null, using parent file chooser")
      super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    } else {
      val request = FileChooserRequest(fileChooserParams, filePathCallback)
      updateFileChooserRequest(request)
      true
    }
  }
}
