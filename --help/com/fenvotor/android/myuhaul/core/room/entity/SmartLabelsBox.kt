package com.fenvotor.android.myuhaul.core.room.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson gets a no-arg constructor and absent JSON fields keep
 * these values.
 */
data class SmartLabelsBox(
    @SerializedName("UID") var uid: String = "",
    var name: String = "",
    var location: String = "",
    var image: String? = null,
    var barcode: String? = null,
    var customerGuid: String = "",
    var itemsList: MutableList<SmartLabelsItem> = ArrayList()
) {
    data class SmartLabelsItem(
        var itemName: String = "",
        var image: String? = null
    )
}
