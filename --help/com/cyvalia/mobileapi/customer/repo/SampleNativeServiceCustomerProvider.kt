package com.cyvalia.mobileapi.customer.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the customer in memory only. It starts as null and is lost with this instance.
 */
class SampleNativeServiceCustomerProvider :  NativeServiceCustomerProvider {
    private val customerFlow = MutableStateFlow<NativeServiceCustomer?>(null)
    override val loggedInCustomer: StateFlow<NativeServiceCustomer?> = customerFlow.asStateFlow()

    override fun setLoggedInCustomer(customer: NativeServiceCustomer?) {
        customerFlow.value = customer
    }
}
