package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureListener
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureSession
import com.belritra.datacapture.id.internal.sdk.IdNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

import java.lang.ref.WeakReference

/**
 * The internal adapter of `IdCaptureListener` that allows to receive events from the native layer.
 *
 * @property _IdCaptureListener The `IdCaptureListener` that receives events from native layer.
 * @property _IdCapture The `IdCapture` that the listener is attached to.
 * @property proxyCache The [ProxyCache] used to keep track of ID Capture objects objects.
 */
internal class IdCaptureListenerReversedAdapter(
    private val _IdCaptureListener: IdCaptureListener,
    _IdCapture: IdCapture,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeIdCaptureListener() {

    /**
     * Held weakly so the native listener keeps no strong path to the IdCapture. Once the capture
     * has been collected, every callback below does nothing.
     */
    private val owner: WeakReference<IdCapture> = WeakReference(_IdCapture)

    /**
     * This override is intentionally empty, so the listener never hears about capture issues.
     */
    override fun onCaptureIssueEncountered(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        // Capture issues are not forwarded to the listener.
    }

    override fun onErrorEncountered(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        // When the owner is gone the event is dropped without reaching the listener. Each native
        // object is looked up in proxyCache by its native class. The init lambda is what gets
        // stored when the cache has no wrapper for that object, so the first event links the
        // native capture to this owner.
        owner.get()?.let { capture ->
            _IdCaptureListener.onErrorEncountered(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = idCapture,
                    init = { capture },
                ) as IdCapture,
                error = IdNativeTypeFactory.convert(session.error),
                session = proxyCache.getOrPut(
                    nativeKlass = NativeIdCaptureSession::class,
                    nativeProxy = session,
                    init = { capture._session() },
                ),
                data = proxyCache.getOrPut(
                    nativeKlass = NativeFrameData::class,
                    nativeProxy = frameData,
                    init = { CoreNativeTypeFactory.convert(frameData) },
                ),
            )
        }
    }

    /**
     * This uses the same lookups as onErrorEncountered but passes no error. A collected owner
     * drops the event here too.
     */
    override fun onIdCaptureTimedOut(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onIdCaptureTimedOut(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = idCapture,
                    init = { capture },
                ) as IdCapture,
                session = proxyCache.getOrPut(
                    nativeKlass = NativeIdCaptureSession::class,
                    nativeProxy = session,
                    init = { capture._session() },
                ),
                data = proxyCache.getOrPut(
                    nativeKlass = NativeFrameData::class,
                    nativeProxy = frameData,
                    init = { CoreNativeTypeFactory.convert(frameData) },
                ),
            )
        }
    }

    /**
     * This resolves the capture, session and frame in the same way as onIdCaptured's siblings, so
     * all callbacks share the cached wrappers.
     */
    override fun onIdCaptured(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onIdCaptured(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = idCapture,
                    init = { capture },
                ) as IdCapture,
                session = proxyCache.getOrPut(
                    nativeKlass = NativeIdCaptureSession::class,
                    nativeProxy = session,
                    init = { capture._session() },
                ),
                data = proxyCache.getOrPut(
                    nativeKlass = NativeFrameData::class,
                    nativeProxy = frameData,
                    init = { CoreNativeTypeFactory.convert(frameData) },
                ),
            )
        }
    }

    /**
     * This follows the same pattern as onIdCaptured, with no conversion beyond the three cached
     * arguments.
     */
    override fun onIdLocalized(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onIdLocalized(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = idCapture,
                    init = { capture },
                ) as IdCapture,
                session = proxyCache.getOrPut(
                    nativeKlass = NativeIdCaptureSession::class,
                    nativeProxy = session,
                    init = { capture._session() },
                ),
                data = proxyCache.getOrPut(
                    nativeKlass = NativeFrameData::class,
                    nativeProxy = frameData,
                    init = { CoreNativeTypeFactory.convert(frameData) },
                ),
            )
        }
    }

    /**
     * This follows the same pattern as onIdCaptured for a rejected document.
     */
    override fun onIdRejected(
        idCapture: NativeIdCapture,
        session: NativeIdCaptureSession,
        frameData: NativeFrameData
    ) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onIdRejected(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = idCapture,
                    init = { capture },
                ) as IdCapture,
                session = proxyCache.getOrPut(
                    nativeKlass = NativeIdCaptureSession::class,
                    nativeProxy = session,
                    init = { capture._session() },
                ),
                data = proxyCache.getOrPut(
                    nativeKlass = NativeFrameData::class,
                    nativeProxy = frameData,
                    init = { CoreNativeTypeFactory.convert(frameData) },
                ),
            )
        }
    }

    /**
     * Here mode is the native capture. It resolves to the same cached IdCapture that the frame
     * callbacks use.
     */
    override fun onObservationStarted(mode: NativeIdCapture) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onObservationStarted(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = mode,
                    init = { capture },
                ) as IdCapture,
            )
        }
    }

    /**
     * This is the counterpart of onObservationStarted. Nothing is removed from proxyCache here.
     */
    override fun onObservationStopped(mode: NativeIdCapture) {
        owner.get()?.let { capture ->
            _IdCaptureListener.onObservationStopped(
                mode = proxyCache.getOrPut(
                    nativeKlass = NativeIdCapture::class,
                    nativeProxy = mode,
                    init = { capture },
                ) as IdCapture,
            )
        }
    }
}
