package com.fenvotor.android.myuhaul.core.network.authcookie.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming Full or Partial changes the wire value.
 */
@Serializable
public enum class AuthCookieLevel {
    Full,
    Partial,
}
