package com.fenvotor.android.myuhaul.core.utils

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Overloads wrap a resource id or raw string in UiText, so collectors handle one event shape.
 */
suspend fun MutableStateFlow<in UiEvent.ShowSnackBar>.showSnackBar(messageResId: Int) {
    emit(UiEvent.ShowSnackBar(UiText.StringResource(messageResId)))
}

suspend fun MutableStateFlow<in UiEvent.ShowSnackBar>.showSnackBar(message: String) {
    emit(UiEvent.ShowSnackBar(UiText.DynamicString(message)))
}

suspend fun MutableStateFlow<in UiEvent.ShowSnackBar>.showSnackBar(message: UiText) {
    emit(UiEvent.ShowSnackBar(message))
}

/**
 * One-off events a view model sends to its screen. ShowSnackBar compares by identity, so the same
 * message sent twice in a row still reaches a state flow as a new event.
 */
sealed class UiEvent {
    class ShowSnackBar(val message: UiText) : UiEvent()
    data class Navigate(val route: String) : UiEvent()
}
