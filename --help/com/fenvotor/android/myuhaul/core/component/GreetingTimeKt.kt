package com.fenvotor.android.myuhaul.core.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalTime

/**
 * Only the hour counts: 11:59 is MORNING, 12:00 and 16:59 AFTERNOON, and hours 17–23 and 0–2 fall
 * to EVENING.
 */
private fun LocalTime.toGreetingTime(): GreetingTime = when (this.hour) {
    in 3..11 -> GreetingTime.MORNING
    in 12..16 -> GreetingTime.AFTERNOON
    else -> GreetingTime.EVENING
}

@Composable
internal fun LocalTime.toGreetingText(): String = when (this.toGreetingTime()) {
    GreetingTime.MORNING -> stringResource(R.string.greeting_morning)
    GreetingTime.AFTERNOON -> stringResource(R.string.greeting_afternoon)
    GreetingTime.EVENING -> stringResource(R.string.greeting_evening)
}
