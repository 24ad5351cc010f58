/*
 * Declares the Kotlin surface of the native id capture deserializer, where each function is bound
 * by annotation to a native call that builds or updates an IdCapture mode, its settings or its
 * overlay from a JSON string. Functions whose names differ from the native call name it through
 * nativeName, and the warnings property reads straight through to the native object.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeIdCaptureDeserializer::class)
internal interface IdCaptureDeserializerProxy {

    // The generic mode deserializer view of the native id capture deserializer.
    @NativeImpl
    fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer

    @NativeImpl
    fun _impl(): NativeIdCaptureDeserializer

    @ProxyFunction(nativeName = "idCaptureFromJson")
    fun _modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): IdCapture

    @ProxyFunction(nativeName = "updateIdCaptureFromJson")
    fun updateModeFromJson(mode: IdCapture, jsonData: String): IdCapture

    @ProxyFunction(nativeName = "settingsFromJson")
    fun _settingsFromJson(jsonData: String): IdCaptureSettings

    /**
     * No nativeName is given, so this binds to the native call of the same name.
     */
    @ProxyFunction
    fun updateSettingsFromJson(settings: IdCaptureSettings, jsonData: String): IdCaptureSettings

    @ProxyFunction(nativeName = "idCaptureOverlayFromJson")
    fun _overlayFromJson(mode: IdCapture, jsonData: String): IdCaptureOverlay

    @ProxyFunction(nativeName = "updateIdCaptureOverlayFromJson")
    fun updateOverlayFromJson(overlay: IdCaptureOverlay, jsonData: String): IdCaptureOverlay

    /**
     * Bound as a native property rather than a function call.
     */
    @ProxyFunction(property = "warnings")
    val warnings: List<@JvmSuppressWildcards String>
}
