/*
 * Stores each emitted customer in the view model's UI state as the default customer, replacing the
 * earlier one and leaving other fields untouched.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.cyvalia.mobileapi.customer.model.CustomerDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CustomerCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<CustomerDTO> {
    override suspend fun emit(value: CustomerDTO) {
        model._uiStateFlow.update { it.copy(defaultCustomer = value) }
    }
}
