// Stand-in for the closed capture SDK's native engine: a native capture mode that reads frames.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

interface NativeDataCaptureMode {
    fun processFrame(frameData: NativeFrameData)
}
