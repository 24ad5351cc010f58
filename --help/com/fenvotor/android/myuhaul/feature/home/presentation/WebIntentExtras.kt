package com.fenvotor.android.myuhaul.feature.home.presentation

import android.content.Context
import android.content.Intent
import com.fenvotor.android.myuhaul.feature.home.R

/**
 * Typed as (Intent) -> Unit so it can be passed wherever an intent setup function is expected.
 */
class WebIntentExtras(private val context: Context) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("title", context.getString(R.string.moving_supplies))
        // Must match the URL that HomeScreen checks for the moving supplies item.
        intent.putExtra("initialUrl", "https://shop.example/MovingSupplies/")
    }
}
