package com.fenvotor.android.myuhaul.core.component

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberKeyboardShowingState(): State<Boolean> {
    // Stays false until the first global layout pass runs the listener.
    val keyboardShowing = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When root insets are unavailable, the keyboard is reported as showing.
            val isVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            keyboardShowing.value = isVisible
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Keyed on view, so a new view gets its own listener and the old one is removed.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardShowing
}
