package com.cyvalia.network.model

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An authentication cookie, or the absence of one.
 */
@Serializable
sealed interface AuthCookie {
    /**
     * A cookie with its [name], [value], [domain], [path], its [expires] time
     * and whether it [isSecure].
     */
    @Serializable
    data class SystemMember(
        val name: String = "",
        val value: String = "",
        val domain: String = "",
        val path: String = "",
        @Contextual val expires: Instant,
        val isSecure: Boolean = false,
    ) : AuthCookie

    /**
     * No cookie.
     */
    data object None : AuthCookie {
        /**
         * Prints as the fixed text "None", since this case has no name, value, domain or expiry to
         * show.
         */
        override fun toString(): String = "None"
    }
}
