package com.fenvotor.android.myuhaul.di

import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomer
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Mobile API customer (guid + auth cookie as bearer token): the signed-in row of the app
 * database, or what sign-in/sign-out set last.
 */
class NativeServiceCustomerProviderImpl @Inject constructor(
    customerDao: CustomerDao,
    scope: CoroutineScope,
) : NativeServiceCustomerProvider {
    private val _loggedInCustomer = MutableStateFlow<NativeServiceCustomer?>(null)
    override val loggedInCustomer: StateFlow<NativeServiceCustomer?> = _loggedInCustomer.asStateFlow()

    init {
        customerDao.getLoggedInCustomer()
            .onEach { entity -> _loggedInCustomer.value = entity?.let { NativeServiceCustomer(it.customerGuid, it.authCookie.cookie) } }
            .launchIn(scope)
    }

    override fun setLoggedInCustomer(customer: NativeServiceCustomer?) {
        _loggedInCustomer.value = customer
    }
}
