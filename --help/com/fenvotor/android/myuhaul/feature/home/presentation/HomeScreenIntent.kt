package com.fenvotor.android.myuhaul.feature.home.presentation

/***
 * Intents that go from the UI element to the ViewModel
 */
sealed interface HomeScreenIntent {
    /**
     * Sent when the user taps the progress tracker.
     */
    data object OnProgressTrackerClick : HomeScreenIntent
}
