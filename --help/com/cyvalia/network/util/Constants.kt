package com.cyvalia.network.util

import com.google.gson.annotations.SerializedName

class Constants {
    enum class Nature {
        /**
         * Gson reads and writes these values as "Feature" and "Critical", not as the enum names.
         */
        @SerializedName("Feature")
        FEATURE,
        @SerializedName("Critical")
        CRITICAL
    }
}
