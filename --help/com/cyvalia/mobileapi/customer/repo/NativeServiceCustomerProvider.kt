package com.cyvalia.mobileapi.customer.repo

import kotlinx.coroutines.flow.StateFlow

interface NativeServiceCustomerProvider {
    val loggedInCustomer: StateFlow<NativeServiceCustomer?>
    fun setLoggedInCustomer(customer:NativeServiceCustomer?)

    /**
     * Null when no customer is set; reads only the current value.
     */
    fun getBearerToken(): String? {
        return loggedInCustomer.value?.cookie
    }
}
