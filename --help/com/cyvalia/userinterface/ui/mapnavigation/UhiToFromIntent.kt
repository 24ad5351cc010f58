package com.cyvalia.userinterface.ui.mapnavigation

/**
 * Each click event carries the address text shown in the tapped field.
 */
sealed interface UhiToFromIntent{
    data class OnFromAddressClick(val address:String):UhiToFromIntent
    data class OnToAddressClick(val address:String):UhiToFromIntent
}
