package com.cyvalia.userinterface.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> CollectAsEventsWithImmediateEffect(
    flow: Flow<T>,
    onEvent: (T) -> Unit
) {
    // Starts as null so nothing fires before the first emission; an equal value emitted twice in a
    // row does not re-run the effect.
    val flowWithLifecycle = flow.collectAsStateWithLifecycle(initialValue = null)
    // Re-runs for every new value so each emitted event is delivered once
    LaunchedEffect(flowWithLifecycle.value) {
        flowWithLifecycle.value?.let { onEvent(it) }
    }
}

@Composable
@JvmName("collectAsEventsWithImmediateEffectOf")
fun <T> Flow<T>.CollectAsEventsWithImmediateEffect(onEvent: (T) -> Unit) = CollectAsEventsWithImmediateEffect(this, onEvent)
