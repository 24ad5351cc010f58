/*
 * Builds a capture list from optional target barcodes and pairs it with a session view over the
 * same native list. create turns each TargetBarcode into a native target and builds the native
 * list. It then wraps that list for the session and finally registers a reversed listener adapter
 * that reports to the caller's listener with the finished wrapper.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeTargetBarcode
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import kotlin.jvm.JvmStatic

@Mockable
class BarcodeCountCaptureList(impl: NativeBarcodeCountCaptureList,
                              private val session: BarcodeCountCaptureListSession)
    : BarcodeCountCaptureListProxy {

    private val proxyAdapter: BarcodeCountCaptureListProxyAdapter =
        BarcodeCountCaptureListProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeBarcodeCountCaptureList = proxyAdapter._impl()

    fun _session(): BarcodeCountCaptureListSession = session

    /**
     * Read from the native list on each call and not cached here.
     */
    internal fun getTargetBarcodesQuantity(): Int = _impl().targetBarcodesQuantity

    companion object {
        @JvmStatic
        fun create(listener: BarcodeCountCaptureListListener,
                   targetBarcodes: List<TargetBarcode>?): BarcodeCountCaptureList {
            val nativeList = NativeBarcodeCountCaptureList.createForAndroid(
                    targetBarcodes?.map {
                        NativeTargetBarcode.create(it.data, it.quantity)
                    }?.toHashSet()
            )
            val nativeSessionAdapter = NativeCaptureListSessionAdapter(nativeList)
            val session = BarcodeCountCaptureListSession(nativeSessionAdapter)
            // The listener adapter needs the finished wrapper, so it can only be registered in
            // also, after construction.
            return BarcodeCountCaptureList(nativeList, session).also {
                it._impl().addListenerAsync(
                        BarcodeCountCaptureListListenerReversedAdapter(listener, it)
                )
            }
        }
    }

}
