/*
 * Adapts native callbacks from the ID capture deserializer so that a public
 * IdCaptureDeserializerListener can receive them. Each of the six callbacks follows the same
 * sequence. It first reads the weakly held public deserializer and stops if that object is gone.
 * It then swaps every native argument for its public counterpart through a shared ProxyCache.
 * Finally it forwards those counterparts to the wrapped listener. The deserializer and JSON
 * wrappers are created and cached on first sight, while the mode, overlay or settings wrapper must
 * already exist in the cache.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializerListener
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

/**
 * The cache defaults to the global one, so the wrappers it returns are the same instances that
 * other code using globalProxyCache sees for the same native objects.
 */
class IdCaptureDeserializerListenerReversedAdapter(
    private val _IdCaptureDeserializerListener: IdCaptureDeserializerListener,
    _IdCaptureDeserializer: IdCaptureDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeIdCaptureDeserializerListener() {
    /**
     * This listener keeps only a weak reference to the public deserializer, so it does not keep
     * that object alive. After the deserializer has been collected, every callback returns at its
     * first line without calling the wrapped listener.
     */
    private val owner: WeakReference<IdCaptureDeserializer> = WeakReference(_IdCaptureDeserializer)

    /**
     * Forwards the end of mode deserialization, with all three arguments converted to public
     * types.
     */
    override fun onModeDeserializationFinished(
        deserializer: NativeIdCaptureDeserializer,
        mode: NativeIdCapture,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        // On the first callback for this native deserializer, the cache stores the weakly held
        // owner under it. Later lookups return that same owner instance, and the cast restores the
        // public type.
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer
        // Unlike the deserializer and JSON lookups, this one passes no factory. The public
        // IdCapture for this native mode therefore has to be in the cache already, and this code
        // never builds one.
        val modeAdapter = proxyCache.require(
            type = NativeIdCapture::class,
            impl = mode
        ) as IdCapture
        // JSON values are wrapped lazily: CoreNativeTypeFactory.convert runs only when the cache
        // has no entry for this native value, and its result is stored for reuse.
        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        // The wrapped listener only ever receives public types; no native objects pass through to
        // it.
        _IdCaptureDeserializerListener.onModeDeserializationFinished(
            deserializer = deserializerAdapter,
            mode = modeAdapter,
            json = jsonAdapter
        )
    }

    /**
     * Uses the same lookup order as the finished callback, so the listener gets the same cached
     * instances at both the start and the end of a mode.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativeIdCaptureDeserializer,
        mode: NativeIdCapture,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer
        val modeAdapter = proxyCache.require(
            type = NativeIdCapture::class,
            impl = mode
        ) as IdCapture
        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        _IdCaptureDeserializerListener.onModeDeserializationStarted(
            deserializer = deserializerAdapter,
            mode = modeAdapter,
            json = jsonAdapter
        )
    }

    /**
     * Handles the overlay in the same way as the mode callbacks, except that the cache is keyed by
     * NativeIdCaptureOverlay.
     */
    override fun onOverlayDeserializationFinished(
        deserializer: NativeIdCaptureDeserializer,
        overlay: NativeIdCaptureOverlay,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer

        // Despite its name, modeAdapter holds the public IdCaptureOverlay that was already
        // registered for this native overlay.
        val modeAdapter = proxyCache.require(
            type = NativeIdCaptureOverlay::class,
            impl = overlay
        ) as IdCaptureOverlay

        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        _IdCaptureDeserializerListener.onOverlayDeserializationFinished(
            deserializer = deserializerAdapter,
            overlay = modeAdapter,
            json = jsonAdapter
        )
    }

    /**
     * This is the start counterpart of the overlay callback above, and it performs the same
     * conversions.
     */
    override fun onOverlayDeserializationStarted(
        deserializer: NativeIdCaptureDeserializer,
        overlay: NativeIdCaptureOverlay,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer

        val modeAdapter = proxyCache.require(
            type = NativeIdCaptureOverlay::class,
            impl = overlay
        ) as IdCaptureOverlay

        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        _IdCaptureDeserializerListener.onOverlayDeserializationStarted(
            deserializer = deserializerAdapter,
            overlay = modeAdapter,
            json = jsonAdapter
        )
    }

    /**
     * Settings are looked up with require, so an IdCaptureSettings wrapper for this native
     * settings object must already be cached.
     */
    override fun onSettingsDeserializationFinished(
        deserializer: NativeIdCaptureDeserializer,
        settings: NativeIdCaptureSettings,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer

        val settingsAdapter = proxyCache.require(
            type = NativeIdCaptureSettings::class,
            impl = settings
        ) as IdCaptureSettings

        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        _IdCaptureDeserializerListener.onSettingsDeserializationFinished(
            deserializer = deserializerAdapter,
            settings = settingsAdapter,
            json = jsonAdapter
        )
    }

    /**
     * This is the start counterpart of the settings callback and follows the same sequence: owner
     * check, deserializer, settings, then JSON.
     */
    override fun onSettingsDeserializationStarted(
        deserializer: NativeIdCaptureDeserializer,
        settings: NativeIdCaptureSettings,
        json: NativeJsonValue
    ) {
        val owner = owner.get() ?: return
        val deserializerAdapter = proxyCache.getOrPut(
            type = NativeIdCaptureDeserializer::class,
            impl = deserializer
        ) { owner } as IdCaptureDeserializer

        val settingsAdapter = proxyCache.require(
            type = NativeIdCaptureSettings::class,
            impl = settings
        ) as IdCaptureSettings

        val jsonAdapter: JsonValue = proxyCache.getOrPut(
            type = NativeJsonValue::class,
            impl = json
        ) { CoreNativeTypeFactory.convert(json) }

        // This is the last forwarding point; it passes along the cached settings wrapper and the
        // converted JSON value.
        _IdCaptureDeserializerListener.onSettingsDeserializationStarted(
            deserializer = deserializerAdapter,
            settings = settingsAdapter,
            json = jsonAdapter
        )
    }
}
