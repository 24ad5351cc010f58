/*
 * Adapts a NativeIdCaptureDeserializer to the proxy interface: each JSON string is converted with
 * CoreNativeTypeFactory and passed, together with the native counterpart of any wrapper argument,
 * to the matching native call. The native result is turned back into a Kotlin wrapper through the
 * ProxyCache. Before each call that takes a wrapper, that wrapper is put in the cache under its
 * native object, so a native result that is the same object resolves back to the caller's own
 * instance.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * The cache defaults to the shared global one, so wrappers registered here are visible to other
 * adapters using it.
 */
internal class IdCaptureDeserializerProxyAdapter(
    private val _NativeIdCaptureDeserializer: NativeIdCaptureDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : IdCaptureDeserializerProxy {

    // Resolved once at construction and handed out on every call.
    private val modeDeserializerImpl: NativeDataCaptureModeDeserializer =
        _NativeIdCaptureDeserializer.asDataCaptureModeDeserializer()

    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer = modeDeserializerImpl

    override fun _impl(): NativeIdCaptureDeserializer = _NativeIdCaptureDeserializer

    /**
     * The context is registered before the native call so that the new native mode, built against
     * that native context, can be tied back to the caller's DataCaptureContext.
     */
    override fun _modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): IdCapture {
        val nativeContext = dataCaptureContext._impl()
        proxyCache.put(NativeDataCaptureContext::class, null, nativeContext, dataCaptureContext)

        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeMode = _NativeIdCaptureDeserializer.idCaptureFromJson(nativeContext, json)

        // The wrapper returned here is the one the cache holds for the freshly built native mode.
        return proxyCache.require(NativeIdCapture::class, null, nativeMode)
    }

    /**
     * If the native update returns the same native mode it was given, the entry put just before
     * makes the cache return the caller's own mode wrapper.
     */
    override fun updateModeFromJson(mode: IdCapture, jsonData: String): IdCapture {
        val nativeMode = mode._impl()
        proxyCache.put(NativeIdCapture::class, null, nativeMode, mode)

        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeMode2 = _NativeIdCaptureDeserializer.updateIdCaptureFromJson(nativeMode, json)

        return proxyCache.require(NativeIdCapture::class, null, nativeMode2)
    }

    /**
     * Unlike the other builders, this takes no wrapper argument, so nothing is put in the cache
     * before the native call.
     */
    override fun _settingsFromJson(jsonData: String): IdCaptureSettings {
        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeSettings = _NativeIdCaptureDeserializer.settingsFromJson(json)

        return proxyCache.require(NativeIdCaptureSettings::class, null, nativeSettings)
    }

    /**
     * Same flow as updateModeFromJson, but keyed on NativeIdCaptureSettings: the settings wrapper
     * is registered, then the native update result is resolved back through the cache.
     */
    override fun updateSettingsFromJson(settings: IdCaptureSettings, jsonData: String): IdCaptureSettings {
        val nativeSettings = settings._impl()
        proxyCache.put(NativeIdCaptureSettings::class, null, nativeSettings, settings)

        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeSettings2 = _NativeIdCaptureDeserializer.updateSettingsFromJson(nativeSettings, json)

        return proxyCache.require(NativeIdCaptureSettings::class, null, nativeSettings2)
    }

    /**
     * The mode is registered so that the overlay the native side builds for it is linked to the
     * caller's IdCapture wrapper.
     */
    override fun _overlayFromJson(mode: IdCapture, jsonData: String): IdCaptureOverlay {
        val nativeMode = mode._impl()
        proxyCache.put(NativeIdCapture::class, null, nativeMode, mode)

        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeOverlay = _NativeIdCaptureDeserializer.idCaptureOverlayFromJson(nativeMode, json)

        return proxyCache.require(NativeIdCaptureOverlay::class, null, nativeOverlay)
    }

    /**
     * The overlay wrapper is registered first so that an update returning the same native overlay
     * yields the caller's instance.
     */
    override fun updateOverlayFromJson(overlay: IdCaptureOverlay, jsonData: String): IdCaptureOverlay {
        val nativeOverlay = overlay._impl()
        proxyCache.put(NativeIdCaptureOverlay::class, null, nativeOverlay, overlay)

        val json = CoreNativeTypeFactory.convert(jsonData)
        val nativeOverlay2 = _NativeIdCaptureDeserializer.updateIdCaptureOverlayFromJson(nativeOverlay, json)

        return proxyCache.require(NativeIdCaptureOverlay::class, null, nativeOverlay2)
    }

    /**
     * Read from the native deserializer on each access rather than cached here.
     */
    override val warnings: List<String>
        get() = _NativeIdCaptureDeserializer.warnings
}
