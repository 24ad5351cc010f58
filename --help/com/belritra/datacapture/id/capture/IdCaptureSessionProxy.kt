package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.data.RejectedId
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureSession
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * A summary of the results provided by an id capture mode.
 */
@ProxyAdapter(NativeIdCaptureSession::class)
interface IdCaptureSessionProxy {

    @ProxyFunction
    fun toJson(): String

    /**
     * `nativeName` sets which native getter backs the Kotlin property. Here `frameSequenceId` is
     * read through `getFrameSeqIdAndroid`.
     */
    @get:ProxyFunction(
        property = "frameSequenceId",
        nativeName = "getFrameSeqIdAndroid",
    )
    val frameSequenceId: Long

    /**
     * The Kotlin names differ from the native ones. For example, `newlyCapturedId` maps to
     * `getCapturedId`.
     */
    @get:ProxyFunction(
        property = "newlyCapturedId",
        nativeName = "getCapturedId",
    )
    val newlyCapturedId: CapturedId?

    @get:ProxyFunction(
        property = "newlyLocalizedOnlyId",
        nativeName = "getLocalizedOnlyId",
    )
    val newlyLocalizedOnlyId: LocalizedOnlyId?

    @get:ProxyFunction(
        property = "newlyRejectedId",
        nativeName = "getNewlyRejectedId",
    )
    val newlyRejectedId: RejectedId?
}
