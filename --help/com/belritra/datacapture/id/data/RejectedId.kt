package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.internal.module.data.NativeRejectedId

/**
 * An ID document that was rejected.
 */
class RejectedId private constructor(private val nativeImpl: NativeRejectedId) {

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    companion object {
        internal fun forNativeImpl(nativeImpl: NativeRejectedId): RejectedId {
            return RejectedId(nativeImpl)
        }
    }

    /**
     * The quadrilateral encompassing the ID card in the original image.
     */
    val location: Quadrilateral
        get() = nativeImpl.location

    /**
     * An enum identifying the reason why the document was rejected.
     */
    val rejectionReason: RejectionReason
        get() = nativeImpl.rejectionReason

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class. The class is final, so this acts like an is-check.
        if (other == null || RejectedId::class != other::class) return false

        other as RejectedId

        // Equality goes by the exposed values, not by which native object is wrapped.
        if (this.location != other.location) return false
        if (this.rejectionReason != other.rejectionReason) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        var result = location.hashCode()
        result = 31 * result + rejectionReason.hashCode()
        return result
    }
}
