package com.fenvotor.android.myuhaul.feature.order.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Routes travel as JSON strings through parseValue and serializeAsValue and as Parcelables through
 * the Bundle, so every subclass needs both annotations.
 */
@Serializable
sealed class OrderRoutes : Parcelable {
    @Serializable
    @Parcelize
    data object Main : OrderRoutes()

    @Serializable
    @Parcelize
    data object Order : OrderRoutes()

    @Serializable
    @Parcelize
    data class Checklist(
        private val deeplink: String,
        private val currentParentId: String? = null,
    ) : OrderRoutes() {
        /**
         * This constructor and getChecklistParam convert to and from ChecklistParam while both
         * fields stay private.
         */
        constructor(checklistParam: ChecklistParam) : this(
            checklistParam.deeplink, checklistParam.currentParentId,
        )

        fun getChecklistParam(): ChecklistParam {
            return ChecklistParam(
                deeplink = deeplink,
                currentParentId = currentParentId
            )
        }
    }

    @Serializable
    @Parcelize
    data class InTabUrl(val url: String, val title: String? = null) : OrderRoutes()

    companion object {
        val navTypeSerializer: NavType<OrderRoutes?> =
            object : NavType<OrderRoutes?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): OrderRoutes? {
                    // The typed getParcelable overload exists only from API 33, so older devices
                    // use the untyped call.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable<OrderRoutes>(key, OrderRoutes::class.java)
                    } else {
                        bundle.getParcelable(key)
                    }
                }

                // The literal "null" stands for a missing route.
                override fun parseValue(value: String): OrderRoutes? {
                    return if(value == "null") null else Json.decodeFromString(OrderRoutes.serializer(), value)
                }

                override fun put(bundle: Bundle, key: String, value: OrderRoutes?) {
                    bundle.putParcelable(key, value)
                }

                override fun serializeAsValue(value: OrderRoutes?): String {
                    // Null is written as the literal "null" so parseValue can map it back. Any
                    // other route becomes JSON and is Uri-encoded so it fits inside a route
                    // string.
                    return value?.let { Uri.encode(Json.encodeToString(OrderRoutes.serializer(), value)) } ?: "null"
                }
            }
    }
}
