/*
 * Serves native-side deserialization callbacks by swapping each native handle for its platform
 * object, calling the wrapped helper, and handing back native handles for anything the helper
 * creates. Handles passed to require lookups must already be registered in the proxy cache. So
 * createSettings is expected before createMode, and createMode before applySettings, createOverlay
 * or updateModeFromJson. The view handle must be registered by other code. Context and JSON
 * handles use getOrPut, so they are converted and cached on first use.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializerHelper
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

// Exposes an IdCaptureDeserializerHelper to native code, mapping native objects to their
// platform counterparts (and back) through the proxy cache.
internal class IdCaptureDeserializerHelperReversedAdapter internal constructor(
    private val _IdCaptureDeserializerHelper: IdCaptureDeserializerHelper,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeIdCaptureDeserializerHelper() {
    /**
     * Both the mode and the settings must have been registered by createMode and createSettings.
     */
    override fun applySettings(mode: NativeIdCapture, settings: NativeIdCaptureSettings) {
        _IdCaptureDeserializerHelper.applySettings(
            proxyCache.require(NativeIdCapture::class, null, mode) as IdCapture,
            proxyCache.require(NativeIdCaptureSettings::class, null, settings) as IdCaptureSettings
        )
    }

    /**
     * The added flag is passed through unchanged, so the helper decides between attaching and
     * detaching.
     */
    override fun changeOverlayAddedToView(
        overlay: NativeIdCaptureOverlay,
        view: NativeDataCaptureView,
        added: Boolean
    ) {
        _IdCaptureDeserializerHelper.changeOverlayAddedToView(
            proxyCache.require(NativeIdCaptureOverlay::class, null, overlay) as IdCaptureOverlay,
            proxyCache.require(NativeDataCaptureView::class, null, view) as DataCaptureView,
            added
        )
    }

    override fun createMode(
        context: NativeDataCaptureContext,
        settings: NativeIdCaptureSettings
    ): NativeIdCapture {
        // The context is built from the native handle only the first time it is seen; later calls
        // reuse the cached wrapper.
        val mode = _IdCaptureDeserializerHelper.createMode(
            proxyCache.getOrPut(NativeDataCaptureContext::class, null, context, { CoreNativeTypeFactory.convert(context) }),
            proxyCache.require(NativeIdCaptureSettings::class, null, settings) as IdCaptureSettings
        )
        // This entry is keyed by the platform mode, so platform-side code can reach the native
        // impl.
        proxyCache.put(IdCapture::class, null, mode, mode._impl())
        val impl = mode._impl()
        // This is the reverse entry, keyed by the native impl; later require(NativeIdCapture)
        // calls resolve the mode through it.
        proxyCache.put(NativeIdCapture::class, null, impl, mode)
        return impl
    }

    /**
     * Unlike createMode and createSettings, this registers only the native-to-platform direction
     * for the overlay.
     */
    override fun createOverlay(mode: NativeIdCapture): NativeIdCaptureOverlay {
        val overlay = _IdCaptureDeserializerHelper.createOverlay(
            proxyCache.require(NativeIdCapture::class, null, mode) as IdCapture
        )
        val impl = overlay._impl()
        // Without this entry, changeOverlayAddedToView and updateOverlayFromJson could not map the
        // returned handle back to the overlay.
        proxyCache.put(NativeIdCaptureOverlay::class, null, impl, overlay)
        return impl
    }

    /**
     * The result is converted fresh on each call and never cached, so repeated calls return
     * separate native objects.
     */
    override fun createRecommendedCameraSettings(): NativeCameraSettings {
        return CoreNativeTypeFactory.convert(
            _IdCaptureDeserializerHelper.createRecommendedCameraSettings()
        )
    }

    override fun createSettings(): NativeIdCaptureSettings {
        val settings = _IdCaptureDeserializerHelper.createSettings()
        // The settings are registered in both directions, as in createMode, so createMode and
        // applySettings can later resolve the returned handle.
        proxyCache.put(IdCaptureSettings::class, null, settings, settings._impl())
        val impl = settings._impl()
        proxyCache.put(NativeIdCaptureSettings::class, null, impl, settings)
        return impl
    }

    override fun updateModeFromJson(
        mode: NativeIdCapture,
        json: NativeJsonValue
    ) {
        // The JSON value is cached under its native handle, so passing the same handle again
        // reuses the first converted wrapper.
        _IdCaptureDeserializerHelper.updateModeFromJson(
            proxyCache.require(NativeIdCapture::class, null, mode) as IdCapture,
            proxyCache.getOrPut(NativeJsonValue::class, null, json, { CoreNativeTypeFactory.convert(json) })
        )
    }

    /**
     * The overlay must have come from createOverlay, since only that method registers overlay
     * handles here.
     */
    override fun updateOverlayFromJson(
        overlay: NativeIdCaptureOverlay,
        json: NativeJsonValue
    ) {
        _IdCaptureDeserializerHelper.updateOverlayFromJson(
            proxyCache.require(NativeIdCaptureOverlay::class, null, overlay) as IdCaptureOverlay,
            proxyCache.getOrPut(NativeJsonValue::class, null, json, { CoreNativeTypeFactory.convert(json) })
        )
    }
}
