package com.cyvalia.network.model

import kotlinx.serialization.Serializable

@Serializable(with = UhiEntityCodeSerializer::class)
data class UhiEntityCode(private val value: String? = null) {
    val displayCode: String
        get() = safeEntityCode(value)

    /**
     * Null, blank, "0" and "000000" all pad to "000000" and are invalid.
     */
    val isValid: Boolean
        get() = displayCode != "000000"

    override fun toString(): String = displayCode

    /**
     * Equality and hashing use the padded code, so "42" equals "000042".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UhiEntityCode) return false
        return displayCode == other.displayCode
    }

    override fun hashCode(): Int = displayCode.hashCode()
}
