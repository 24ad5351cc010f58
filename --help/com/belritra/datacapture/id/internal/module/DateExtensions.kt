package com.belritra.datacapture.id.internal.module

import com.belritra.datacapture.core.internal.module.common.date.NativeDate
import com.belritra.datacapture.id.data.DateResult

/**
 * A zero day or month is unknown and becomes null. The year is passed through even when it is
 * zero.
 */
fun NativeDate.toDateResult(): DateResult =
    DateResult(day().takeIf { it != 0 }, month().takeIf { it != 0 }, year())
