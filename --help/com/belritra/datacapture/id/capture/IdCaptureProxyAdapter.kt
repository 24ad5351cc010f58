package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Wraps a native id capture object. It keeps no state of its own: every member reads or writes the
 * native object directly.
 */
class IdCaptureProxyAdapter(
    private val _NativeIdCapture: NativeIdCapture,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : IdCaptureProxy {

    private val _dataCaptureModeImpl_impl_backing_field: NativeDataCaptureMode

    /**
     * The mode view is fetched once, at construction, so every call to `_dataCaptureModeImpl()`
     * returns the same object.
     */
    init {
        _dataCaptureModeImpl_impl_backing_field = _NativeIdCapture.asDataCaptureMode()
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = _dataCaptureModeImpl_impl_backing_field

    override fun _impl(): NativeIdCapture = _NativeIdCapture

    override var isEnabled: Boolean
        get() = _NativeIdCapture.`isEnabled`()
        set(value) {
            _NativeIdCapture.`setEnabled`(value)
        }
}
