package com.fenvotor.android.myuhaul.core.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("unused")
@Composable
internal fun OnLifecycleEventComponent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // The latest callback is read when an event fires, so a new lambda doesn't re-register the
    // observer.
    val updatedOnEvent by rememberUpdatedState(onEvent)
    val lifecycleOwnerState by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner: a new owner detaches the observer from the old lifecycle before
    // attaching it to the new one.
    DisposableEffect(lifecycleOwnerState) {
        val lifecycle = lifecycleOwnerState.lifecycle
        val observer = LifecycleEventObserver { owner, event -> updatedOnEvent(owner, event) }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
