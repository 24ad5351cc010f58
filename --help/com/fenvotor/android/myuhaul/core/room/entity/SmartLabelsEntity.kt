package com.fenvotor.android.myuhaul.core.room.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String.toSmartLabelsBoxesList(): List<SmartLabelsBox> {
    // The TypeToken keeps the element type, so elements become SmartLabelsBox rather than maps.
    return Gson().fromJson(this, object : TypeToken<List<SmartLabelsBox>?>() {}.type)
}
