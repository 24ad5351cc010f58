package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names are matched exactly and mix underscored and run-together forms, so copy them
 * verbatim; renaming a constant leaves the wire format unchanged.
 */
@Serializable
enum class MovingHelpServiceType {
    @SerialName("Unknown") UNKNOWN,
    @SerialName("Error") ERROR,
    @SerialName("Load_Unload_Help") LOAD_UNLOAD_HELP,
    @SerialName("Pack_Unpack_Help") PACK_UNPACK_HELP,
    @SerialName("Driving_Help") DRIVING_HELP,
    @SerialName("Cleaning_Help_Maid_Services") CLEANING_HELP_MAID_SERVICES,
    @SerialName("UBox_Load_Unload") UBOX_LOAD_UNLOAD,
    @SerialName("UBox_Delivery") UBOX_DELIVERY,
    @SerialName("UBox_Delivery_Load_Unload") UBOX_DELIVERY_LOAD_UNLOAD,
    @SerialName("UBox_Load_Unload_MHDefined") UBOX_LOAD_UNLOAD_MH_DEFINED,
    @SerialName("SameDayDelivery") SAME_DAY_DELIVERY,
    @SerialName("UBox_Delivery_Only") UBOX_DELIVERY_ONLY,
    @SerialName("Piano") PIANO,
    @SerialName("SafeMoving") SAFE_MOVING
}
