/*
 * Wraps a Material 3 DatePicker as an extension on ColumnScope, so it can only be invoked inside a
 * column; the picked date lives in the passed state.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

internal class DatePickerContent(
    private val datePickerState: DatePickerState
) {

    @Composable
    operator fun ColumnScope.invoke() {

        DatePicker(
            state = datePickerState
        )
    }
}
