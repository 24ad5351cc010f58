package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.data.RejectedId
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureSession

/**
 * A summary of the results provided by an id capture mode.
 */
@Mockable
public class IdCaptureSession(getImpl: () -> NativeIdCaptureSession) : IdCaptureSessionProxy {

    /**
     * The native session is fetched on the first property read, not at construction. By `lazy`'s
     * default contract, `getImpl` runs at most once.
     */
    private val adapter: IdCaptureSessionProxyAdapter by lazy {
        IdCaptureSessionProxyAdapter(getImpl())
    }

    /**
     * Nothing is cached here. Every property reads through the adapter, so each value reflects the
     * native session at the moment of the read.
     */
    override val frameSequenceId: Long
        get() = adapter.frameSequenceId

    /**
     * For sessions that captured an ID, this returns the information about it. Otherwise null.
     *
     * A subsequent call to this method without a new `SupportedDocument` being
     * found will return `null` instead.
     *
     */
    override val newlyCapturedId: CapturedId?
        get() = adapter.newlyCapturedId

    /**
     * For sessions that captured an ID where only data in the MRZ or similar
     * regions could be localized and recognized, returns the information about it. Otherwise null.
     *
     * A subsequent call to this method without the new `SupportedDocument` being
     * found will return `null` instead.
     *
     */
    override val newlyLocalizedOnlyId: LocalizedOnlyId?
        get() = adapter.newlyLocalizedOnlyId

    /**
     * For sessions that rejected an ID, this returns the information about it. Otherwise null.
     *
     * A subsequent call to this method without a new `SupportedDocument` being
     * found will return `null` instead.
     *
     */
    override val newlyRejectedId: RejectedId?
        get() = adapter.newlyRejectedId

    /**
     * Serialization is left entirely to the native session.
     */
    override fun toJson(): String = adapter.toJson()
}
