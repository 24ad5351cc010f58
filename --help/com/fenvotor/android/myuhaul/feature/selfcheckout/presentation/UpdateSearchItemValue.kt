package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.runtime.MutableState

internal class UpdateSearchItemValue(private val searchItemValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        // Stores the text unchanged, so empty input clears the value.
        searchItemValue.value = text
    }
}
