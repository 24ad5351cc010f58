@file:JvmName("MicrosoftJsonDateSerializerKt")

package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Parses a string in the de-facto standard .NET JSON date format.
 *
 * The receiver is expected in format "/Date(<epoch>[+-]<offset>)/".
 *
 * @return A new instance of `OffsetDateTime` class, just parsed from input string.
 */
fun String.fromDotNetJsonDate(): OffsetDateTime {
    val (instant: Instant, offset: ZoneOffset) = this
        .removePrefix("/Date(")
        .removeSuffix(")/")
        .let {
            val sign: Int
            val epos: String
            // A leading minus marks an epoch before 1970. It is stripped so takeWhile(isDigit) can
            // read the digits, and reapplied through sign.
            if (it.startsWith("-")) {
                sign = -1
                epos = it.removePrefix("-")
            } else {
                sign = 1
                epos = it
            }
            // "1500000000000-0500" splits into 1500000000000 and "-0500". With no offset part,
            // "+0000" is used. An empty digit run makes toLong throw.
            sign * epos
                .takeWhile(Char::isDigit)
                .toLong() to
                epos
                    .dropWhile(Char::isDigit)
                    .ifEmpty { "+0000" }
        }
        .let {
            // The millis fix the instant, and the offset only sets the local fields shown.
            Instant.ofEpochMilli(it.first) to ZoneOffset.of(it.second)
        }
    return OffsetDateTime.ofInstant(instant, offset)
}

/**
 * Converts an `OffsetDateTime` to de-facto standard .NET JSON date.
 *
 * @return A string, represents an `OffsetDateTime` in format "/Date(<epoch>[+-]<offset>)/".
 */
fun OffsetDateTime.toDotNetJsonDate() =
    "/Date(${this.toInstant().toEpochMilli()}${
        this.offset.toString().replace("Z", "").replace(":", "")
    })/"
