package com.fenvotor.android.myuhaul.navigation

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class RootRoutes : Parcelable {
    companion object {
        // Navigation argument type that carries a RootRoutes through a Bundle.
        val navTypeSerializer = object : NavType<RootRoutes>(
            isNullableAllowed = false,
        ) {
            override fun put(
                bundle: Bundle,
                key: String,
                value: RootRoutes,
            ) = bundle.putParcelable(key, value)

            override fun get(
                bundle: Bundle,
                key: String,
            ): RootRoutes? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        key,
                        RootRoutes::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<RootRoutes>(key)
                }

            // The string must be JSON produced by the RootRoutes serializer.
            override fun parseValue(value: String): RootRoutes =
                Json.decodeFromString(serializer(), value)
        }
    }

    @Serializable
    data class LoginModal(
        val targetDestination: LoginRoutes? = null,
        val skipCompleteProfile: Boolean = false,
        val showCancelConfirmDialog: Boolean = false,
        val hideOtp: Boolean = false,
        val userName: String? = null,
    ) : RootRoutes() {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Fields are written in this exact order and createFromParcel reads them back in the
            // same order; reordering, adding or removing a field on one side only shifts every
            // later value.
            dest.writeParcelable(targetDestination, flags)
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            dest.writeInt(if (skipCompleteProfile) 1 else 0)
            dest.writeInt(if (showCancelConfirmDialog) 1 else 0)
            dest.writeInt(if (hideOtp) 1 else 0)
            dest.writeString(userName)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<LoginModal> {
                    // Reads must mirror writeToParcel's order field for field.
                    override fun createFromParcel(source: Parcel) =
                        LoginModal(
                            targetDestination =
                                @Suppress("DEPRECATION")
                                source.readParcelable<LoginRoutes>(LoginModal::class.java.classLoader),
                            skipCompleteProfile = source.readInt() != 0,
                            showCancelConfirmDialog = source.readInt() != 0,
                            hideOtp = source.readInt() != 0,
                            userName = source.readString(),
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<LoginModal>(size)
                }
        }
    }
}
