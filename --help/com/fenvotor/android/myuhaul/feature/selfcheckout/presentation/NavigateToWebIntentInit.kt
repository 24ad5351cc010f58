package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import android.content.Intent
import androidx.compose.runtime.MutableState

internal class NavigateToWebIntentInit(private val title: String, private val url: MutableState<String>) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("title", title)
        // Reads url when the intent is built, not when this object is created.
        intent.putExtra("initialUrl", url.value)
    }
}
