package com.cyvalia.userinterface.ui.mapnavigation

/**
 * Sealed, so a `when` over these intents must handle every case.
 */
sealed interface UhiMapIntent {
    data class OnPinClick(val pin: UhiPinState.PlacePin) : UhiMapIntent
    data object OnLocationPermissionGranted : UhiMapIntent
    data object OnMapMoveByUser : UhiMapIntent
    data object NoLocationPermission : UhiMapIntent
}
