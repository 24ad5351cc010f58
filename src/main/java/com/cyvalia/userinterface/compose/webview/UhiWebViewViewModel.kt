package com.cyvalia.userinterface.compose.webview

/**
 * A new instance on every read; reads share the same request objects.
 */
val UhiWebViewViewModel.interfaceObject: HybridJSInterface
    get() = HybridJSInterface(hybridCameraRequest, hybridContactsRequest, hybridLegacyRequest, hybridLocationRequest, hybridMessageRequest, hybridOpenWebLinkRequest, hybridPaymentTerminalRequest, hybridScannerRequest, hybridBelritraRequestFlow)
