// Stand-in for the closed capture SDK's native engine: the image of a camera frame.
package com.belritra.datacapture.core.internal.sdk.common.geometry

import android.graphics.Bitmap

class NativeImageBuffer(val bitmap: Bitmap)
