package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId

/**
 * LocalizedOnlyId Wraps data which only contains location information.
 *
 */
class LocalizedOnlyId private constructor(private val nativeImpl: NativeLocalizedOnlyId) {
    
    /**
     * location
     * Location of the localized id.
     *
     * This location could be used in UI to highlight area.
     */
    fun getLocation(): Quadrilateral {
        // The location is taken from nativeImpl and is the only field that identity rests on.
        return nativeImpl.location
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares the exact class, and a null other fails here.
        if (javaClass != other?.javaClass) return false
        
        other as LocalizedOnlyId
        
        if (getLocation() != other.getLocation()) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        // Only the location is hashed, because it is the sole field that equals compares.
        return getLocation().hashCode()
    }
    
    companion object {
        internal fun forNativeImpl(nativeImpl: NativeLocalizedOnlyId): LocalizedOnlyId {
            return LocalizedOnlyId(nativeImpl)
        }
    }
}
