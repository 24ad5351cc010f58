package com.fenvotor.android.myuhaul.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class RootRoutes : Parcelable {
    companion object {
        val navTypeSerializer = object :
            NavType<RootRoutes>(isNullableAllowed = false) {
            override fun get(
                bundle: Bundle,
                key: String
            ): RootRoutes? {
                // Gives null when the key is absent or holds no RootRoutes parcelable.
                return BundleCompat.getParcelable(bundle, key, RootRoutes::class.java)
            }

            override fun parseValue(value: String): RootRoutes {
                // Route strings are parsed as JSON from the sealed serializer, so they must carry
                // the subclass discriminator that kotlinx.serialization writes for sealed classes.
                return Json.decodeFromString(serializer(), value)
            }

            override fun put(
                bundle: Bundle,
                key: String,
                value: RootRoutes
            ) {
                bundle.putParcelable(key, value)
            }
        }
    }

    /**
     * Each subclass needs both annotations: bundles go through Parcelable, string values through
     * JSON.
     */
    @Parcelize
    @Serializable
    data class LoginWithDeferredUrl(
        val deferredUrl: String,
        val shareable: Boolean,
        val title: String = "",
        val skipCompleteProfile: Boolean = true,
        val customerGuid: String?,
    ) : RootRoutes(), Parcelable

    /**
     * Main entry to orders.
     * A checklist parameter is only available when a non-empty deeplink is set.
     */
    @Parcelize
    @Serializable
    data class Orders(
        val orderUrl: String? = null,
        private val deeplink: String? = null,
        private val currentParentId: String? = null
    ) : RootRoutes(), Parcelable {

        fun getChecklistParam(): ChecklistParam? {
            // An empty deeplink counts as no deeplink.
            if (deeplink.isNullOrEmpty()) return null
            return ChecklistParam(deeplink, currentParentId)
        }
    }
}
