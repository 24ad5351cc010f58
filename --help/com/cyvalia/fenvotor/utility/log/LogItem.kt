package com.cyvalia.fenvotor.utility.log

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * One entry per log call; time is epoch milliseconds, and the Gson names fix the serialized keys.
 */
data class LogItem(
    @SerializedName("time") var time: Long,
    @SerializedName("level") var level: LoggerLevel,
    @SerializedName("tag") var tag: String,
    @SerializedName("message") var message: String?,
    @SerializedName("error") var error: Throwable? = null
) {
    /**
     * Stamps the entry with the current time when it is created, not when it is saved.
     */
    constructor(
        level: LoggerLevel,
        tag: String,
        message: String?,
        error: Throwable?
    ) : this(
        Calendar.getInstance().timeInMillis,
        level,
        tag,
        message,
        error
    )
}
