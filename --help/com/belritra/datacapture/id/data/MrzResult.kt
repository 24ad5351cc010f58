package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeMrzResult

/**
 * Both optional fields may be null. The document code, the truncation flag and the captured MRZ
 * are always present.
 */
class MrzResult private constructor(private val nativeImpl: NativeMrzResult) {
    
    fun getDocumentCode(): String {
        return nativeImpl.documentCode
    }
    
    fun getNamesAreTruncated(): Boolean {
        return nativeImpl.namesAreTruncated
    }
    
    fun getOptional(): String? {
        return nativeImpl.optional
    }
    
    fun getOptional1(): String? {
        return nativeImpl.optional1
    }
    
    fun getCapturedMrz(): String {
        return nativeImpl.capturedMrz
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MrzResult) return false
        // The raw captured MRZ text is also compared. Results with equal parsed fields but
        // different captured text are unequal.
        return getDocumentCode() == other.getDocumentCode() && getNamesAreTruncated() == other.getNamesAreTruncated() && getOptional() == other.getOptional() && getOptional1() == other.getOptional1() && getCapturedMrz() == other.getCapturedMrz()
    }
    
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + getDocumentCode().hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + getNamesAreTruncated().hashCode()
        result = 31 * result + (getOptional()?.hashCode() ?: 0)
        result = 31 * result + (getOptional1()?.hashCode() ?: 0)
        result = 31 * result + getCapturedMrz().hashCode()
        return result
    }
    
    companion object {
        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeMrzResult): MrzResult {
            return MrzResult(nativeImpl)
        }
    }
}
