// Stand-in for the closed capture SDK: the proxy contract of IdCaptureSettings and its adapter to the
// native settings.
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

interface IdCaptureSettingsProxy {
    fun _impl(): NativeIdCaptureSettings
    fun getShouldPassImageTypeToResult(type: IdImageType): Boolean
    fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean)
}

class IdCaptureSettingsProxyAdapter(private val impl: NativeIdCaptureSettings) : IdCaptureSettingsProxy {
    override fun _impl() = impl
    override fun getShouldPassImageTypeToResult(type: IdImageType) = impl.getShouldPassImageTypeToResult(type)
    override fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean) =
        impl.setShouldPassImageTypeToResult(type, value)
}
