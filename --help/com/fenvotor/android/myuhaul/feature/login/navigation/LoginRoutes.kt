package com.fenvotor.android.myuhaul.feature.login.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Each subtype is written with its fully qualified class name as the JSON type discriminator, so
 * renaming or moving one makes previously encoded route strings fail to decode.
 */
@Serializable
sealed class LoginRoutes : Parcelable {

    @Parcelize
    @Serializable
    data object Main : LoginRoutes()

    @Parcelize
    @Serializable
    data object SignUp : LoginRoutes() {

        /**
         * Extends LoginRoutes directly, not SignUp; nesting only scopes the name.
         */
        @Parcelize
        @Serializable
        data class SetPassword(
            val customerGuid: String,
            val userName: String,
            val email: String,
            val phone: String,
            val otpType: String,
            val firstName: String,
            val lastName: String
        ) : LoginRoutes()

        @Parcelize
        @Serializable
        data class VerifyOneTimeCode(
            val customerGuid: String,
            val userName: String,
            val email: String,
            val phone: String,
            val otpType: String,
            val password: String
        ) : LoginRoutes()

        @Parcelize
        @Serializable
        data object UserInfo : LoginRoutes()
    }

    @Parcelize
    @Serializable
    data object ResetPassword : LoginRoutes()

    @Parcelize
    @Serializable
    data class OneTimePasswordLogin(
        val userName: String,
        val customerGuid: String,
        val cameFromDeepLink: Boolean = false
    ) : LoginRoutes()

    companion object {
        // Stores routes as parcelables in bundles and as URL-encoded JSON in route strings.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val navTypeSerializer: NavType<Parcelable?> =
            object : NavType<Parcelable?>(isNullableAllowed = true) {
                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: Parcelable?
                ) {
                    bundle.putParcelable(key, value)
                }

                override fun get(bundle: Bundle, key: String): Parcelable? {
                    // API 33 and up uses the typed helper; older versions use the deprecated
                    // untyped getter, hence the suppression.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleCompat.getParcelable(bundle, key, LoginRoutes::class.java)
                    } else {
                        bundle.getParcelable(key)
                    }
                }

                override fun serializeAsValue(value: Parcelable?) = value?.let {
                    // URL-encoding keeps the JSON's quotes, braces and slashes from breaking the
                    // route string.
                    Uri.encode(
                        Json.encodeToString(
                            LoginRoutes.serializer() as KSerializer<Parcelable>,
                            it
                        )
                    )
                } ?: "null"

                override fun parseValue(value: String): Parcelable? {
                    // Matches the "null" that serializeAsValue writes for a null route.
                    return if (value == "null") {
                        null
                    } else {
                        Json.decodeFromString(LoginRoutes.serializer(), value)
                    }
                }
            }
    }
}
