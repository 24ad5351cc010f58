package com.cyvalia.userinterface.hybrid.request.belritra

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * One object serves as the WebView bridge and as the source of parsed requests.
 */
interface HybridBelritraRequestFlow : HybridWebRequestFlow<HybridBelritraRequest>, HybridBelritraJSInterface
