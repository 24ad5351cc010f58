// Stand-in for the closed capture SDK's native engine: one camera frame as the engine holds it.
package com.belritra.datacapture.core.internal.sdk.data

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

class NativeFrameData(val imageBuffer: NativeImageBuffer)
