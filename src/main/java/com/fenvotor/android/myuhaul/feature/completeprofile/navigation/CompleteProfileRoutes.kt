/*
 * Models each screen of a profile-completion flow as a route in one sealed hierarchy, using
 * objects for screens without arguments and data classes for screens that need values such as an
 * email or phone number. Every route is both Parcelable and Serializable, so the companion's
 * NavType can carry any of them in a Bundle or as text in a route string.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import androidx.navigation.NavType

@Parcelize
@Serializable
sealed class CompleteProfileRoutes : Parcelable
{
	@Parcelize
	@Serializable
	data object Name : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object PaymentMethodIntro : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object PaymentMethod : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object SetPassword : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class SendPasswordOTP(val password: String, val email: String?, val phoneNumber: String?) : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object DriversLicenseIntro : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object DriversLicense : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object SetPasswordIntro : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class AddAddress(val addressInString: String? = null) : CompleteProfileRoutes()

	@Parcelize
	@Serializable
	data object AddEmailIntro : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object AddEmail : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object AddPhoneNumberIntro : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data object AddPhoneNumber : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class VerifyEmailIntro(val emailAddress: String) : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class VerifyEmail(val emailAddress: String) : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class VerifyPhoneNumberIntro(val phoneNumber: String) : CompleteProfileRoutes();

	@Parcelize
	@Serializable
	data class VerifyPhoneNumber(val phoneNumber: String) : CompleteProfileRoutes();

	companion object {
		// Stores routes as Parcelables in bundles and as URL-encoded JSON in route strings.
		val navTypeSerializable = object : NavType<Parcelable?>(isNullableAllowed = true) {
			override fun put(bundle: Bundle, key: String, value: Parcelable?) {
				return bundle.putParcelable(key, value)
			}

			override fun get(bundle: Bundle, key: String): Parcelable? {
				// From API 33 the typed lookup is used, with CompleteProfileRoutes as the expected
				// class. Older releases fall back to the deprecated untyped call.
				return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					BundleCompat.getParcelable(bundle, key, CompleteProfileRoutes::class.java)
				} else {
					@Suppress("DEPRECATION")
					bundle.getParcelable(key)
				}
			}

			override fun parseValue(value: String): Parcelable? {
				// The text "null" matches what serializeAsValue writes for a null route, so a null
				// value becomes "null" and turns back into null.
				return if (value == "null") null
				else Json.decodeFromString(serializer<CompleteProfileRoutes>(), value)
			}

			@Suppress("UNCHECKED_CAST")
			override fun serializeAsValue(value: Parcelable?): String {
				return value?.let {
					Uri.encode(
						Json.encodeToString(
							serializer<CompleteProfileRoutes>() as KSerializer<Parcelable>, it
						)
					)
				} ?: "null"
			}
		}
	}
}
