package com.fenvotor.android.myuhaul.core.room.smartlabels

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox

class SmartLabelsItemListConverter {

    @TypeConverter
    fun fromSmartLabelsItemList(value: List<SmartLabelsBox.SmartLabelsItem>): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toSmartLabelsItemList(value: String): List<SmartLabelsBox.SmartLabelsItem> {
        // The TypeToken keeps the element type, so Gson builds SmartLabelsItem objects rather than
        // generic maps.
        val listType = object : TypeToken<List<SmartLabelsBox.SmartLabelsItem>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
