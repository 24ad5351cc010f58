@file:JvmName("UhiApiErrorKt")

package com.fenvotor.android.myuhaul.core.network.error

/**
 * Adding an UhiApiError subclass breaks this when until it gets a branch.
 */
val UhiApiError.exception: Exception
    get() = when (this) {
        is DnsError -> ex
        is TimeOutError -> ex
        is HttpError -> ex
        is JsonConvertError -> ex
        is XMLConvertError -> ex
        is SerializationError -> ex
    }
