package com.cyvalia.fenvotor.utility.calendar

import androidx.annotation.Keep

@Keep
data class Day(
    val open: String = "",
    val close: String = ""
)
