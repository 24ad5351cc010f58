// Stand-in for the closed capture SDK: a text-recognition backend that can be shut down.
package com.belritra.datacapture.core.internal.sdk

interface OcrBackend {
    fun deinitialize()
}
