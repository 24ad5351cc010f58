/*
 * Holds a native capture list and hands it back from _impl. This gives BarcodeCountCaptureList a
 * BarcodeCountCaptureListProxy to delegate to.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class BarcodeCountCaptureListProxyAdapter(
        _NativeBarcodeCountCaptureList: NativeBarcodeCountCaptureList,
        internal val proxyCache: ProxyCache = globalProxyCache)
    : BarcodeCountCaptureListProxy {

    private val impl: NativeBarcodeCountCaptureList = _NativeBarcodeCountCaptureList

    override fun _impl(): NativeBarcodeCountCaptureList = impl

}
