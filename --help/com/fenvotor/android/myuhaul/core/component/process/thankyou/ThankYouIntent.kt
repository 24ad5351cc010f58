package com.fenvotor.android.myuhaul.core.component.process.thankyou

/**
 * Actions the thank-you screen reports to its caller through onIntent.
 */
sealed interface ThankYouIntent {
    data object OnDoneClick : ThankYouIntent
}
