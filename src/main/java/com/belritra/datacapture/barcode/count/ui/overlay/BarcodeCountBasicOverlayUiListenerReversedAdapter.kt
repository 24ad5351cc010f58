/*
 * Bridges native basic-overlay tap callbacks to a Kotlin BarcodeCountBasicOverlayUiListener. Each
 * callback looks up the Kotlin overlay for the calling native overlay in the proxy cache,
 * supplying the weakly held overlay when no entry exists, and then forwards it to the listener.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayUiListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

class BarcodeCountBasicOverlayUiListenerReversedAdapter(
    _BarcodeCountBasicOverlayUiListener: BarcodeCountBasicOverlayUiListener,
    _BarcodeCountBasicOverlay: BarcodeCountBasicOverlay,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodeCountBasicOverlayUiListener() {

    /**
     * The listener is held strongly, so it lives as long as this adapter.
     */
    private val listener = _BarcodeCountBasicOverlayUiListener

    /**
     * A weak reference keeps this adapter from holding the overlay in memory.
     */
    private val overlayRef = WeakReference(_BarcodeCountBasicOverlay)

    /**
     * Forwards the native exit button tap to the listener, passing the
     * BarcodeCountBasicOverlay proxy cached for the native overlay.
     */
    override fun onExitButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        // Once the overlay has been garbage-collected, the exit tap is dropped and the listener is
        // not called.
        overlayRef.get()?.let { basicOverlay ->
            val proxiedOverlay = proxyCache.getOrPut(
                NativeBarcodeCountBasicOverlay::class,
                null,
                overlay
            ) { basicOverlay } as BarcodeCountBasicOverlay
            // The cast assumes the cache entry for this native overlay is a
            // BarcodeCountBasicOverlay.
            listener.onExitButtonTapped(proxiedOverlay)
        }
    }

    /**
     * Forwards the native list button tap to the listener, passing the
     * BarcodeCountBasicOverlay proxy cached for the native overlay.
     */
    override fun onListButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        // As with exit taps, a collected overlay means the list tap is silently ignored.
        overlayRef.get()?.let { basicOverlay ->
            val proxiedOverlay = proxyCache.getOrPut(
                NativeBarcodeCountBasicOverlay::class,
                null,
                overlay
            ) { basicOverlay } as BarcodeCountBasicOverlay
            listener.onListButtonTapped(proxiedOverlay)
        }
    }
}
