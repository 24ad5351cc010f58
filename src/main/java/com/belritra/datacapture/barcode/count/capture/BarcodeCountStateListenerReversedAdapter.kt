/*
 * Forwards native count-state callbacks to a user BarcodeCountStateListener, and swaps the native
 * mode and frame objects for the public objects held in a ProxyCache. The mode is held only
 * weakly, so each callback first checks that it is still reachable and drops the event silently if
 * it is not.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.core.internal.sdk.data.FrameDataProxyAdapter
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

class BarcodeCountStateListenerReversedAdapter(
        _BarcodeCountStateListener: BarcodeCountStateListener,
        _BarcodeCount: BarcodeCount,
        internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodeCountStateListener() {

    /**
     * Held strongly, unlike the mode, so the listener lives as long as this adapter does.
     */
    private val listener: BarcodeCountStateListener = _BarcodeCountStateListener

    // Weakly reference the mode so that the native listener doesn't keep it alive.
    private val countReference: WeakReference<BarcodeCount> = WeakReference(_BarcodeCount)

    /**
     * The live count is passed as the factory for the cache entry keyed by the native mode, so the
     * listener receives the public BarcodeCount and never its native counterpart.
     */
    override fun onObservationStarted(mode: NativeBarcodeCount) {
        countReference.get()?.let { count ->
            listener.onObservationStarted(
                proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count }
            )
        }
    }

    override fun onObservationStopped(mode: NativeBarcodeCount) {
        countReference.get()?.let { count ->
            listener.onObservationStopped(
                proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count }
            )
        }
    }

    /**
     * The old and new states pass through unchanged. The frame data gets its own cache entry,
     * keyed by the native frame, which is wrapped in a FrameDataProxyAdapter only when the factory
     * is invoked.
     */
    override fun onStateChanged(oldState: BarcodeCountState, newState: BarcodeCountState, frameData: NativeFrameData, mode: NativeBarcodeCount) {
        countReference.get()?.let { count ->
            listener.onStateChanged(oldState, newState,
                    proxyCache.getOrPut(NativeFrameData::class, null, frameData) {
                        FrameDataProxyAdapter(frameData)
                    },
                    proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count })
        }
    }

}
