/*
 * Turns one-shot UI events into effects on this screen: a snackbar event shows its message,
 * resolved with the context, and a navigate event goes to home.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.utils.UiEvent

internal suspend fun handleUiEvent(
    event: UiEvent,
    snackbarHostState: SnackbarHostState,
    context: Context,
    navigator: FenvotorNavigator
) {
    when (event) {
        is UiEvent.ShowSnackBar -> {
            // showSnackbar suspends until the snackbar is dismissed or times out, so this function
            // returns only after that.
            snackbarHostState.showSnackbar(
                message = event.message.asString(context)
            )
        }

        is UiEvent.Navigate -> {
            // Every Navigate event leads to home, whatever data it carries.
            navigator.navigateToHome()
        }

        // Other events are ignored on this screen
        else -> Unit
    }
}
