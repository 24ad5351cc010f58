// Stand-in for the closed capture SDK: the proxy contract IdCapture delegates to IdCaptureProxyAdapter.
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture

interface IdCaptureProxy {
    fun _dataCaptureModeImpl(): NativeDataCaptureMode
    fun _impl(): NativeIdCapture
    var isEnabled: Boolean
}
