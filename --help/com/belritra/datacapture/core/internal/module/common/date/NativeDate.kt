// Stand-in for the closed capture SDK's native engine: a date read from a document (0 = unknown).
package com.belritra.datacapture.core.internal.module.common.date

class NativeDate(private val day: Int, private val month: Int, private val year: Int) {
    fun day() = day
    fun month() = month
    fun year() = year
}
