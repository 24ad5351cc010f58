/*
 * Hilt ViewModel that calls the truck-sale use case once when created and exposes its result as a
 * state flow, which is null until that call returns.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase

@HiltViewModel
class TruckForSaleRedirectViewModel @Inject constructor(
    private val getTruckSaleUrlUseCase: GetTruckSaleUrlUseCase
) : ViewModel() {

    private val _truckSaleUrl = MutableStateFlow<String?>(null)
    val truckSaleUrl: StateFlow<String?> = _truckSaleUrl.asStateFlow()

    init {
        // Launched in init so the lookup runs once per ViewModel instance and is not repeated when
        // the screen recomposes.
        viewModelScope.launch {
            _truckSaleUrl.update {
                getTruckSaleUrlUseCase()
            }
        }
    }

}
