package com.fenvotor.android.myuhaul.core.data.repository

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.cyvalia.network.di.ApplicationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AppsFlyerManager(
    authRepository: AuthRepository,
    val context: Context,
    @ApplicationScope private val externalScope: CoroutineScope
) {
    /**
     * Null is the seed until the first auth state arrives. The init collector stays subscribed, so
     * the 5-second stop timeout only applies once externalScope is cancelled.
     */
    private val customerStateFlow = authRepository.authState.stateIn(
        scope = externalScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    init {
        // Null and non-LoggedIn states are dropped. Each new LoggedIn value sends the customer
        // GUID again; a value equal to the current one is not re-emitted.
        externalScope.launch {
            customerStateFlow
                .filterIsInstance<AuthState.LoggedIn>()
                .map { it.customer }
                .collect { customer ->
                    setCustomerIdAndLogSession(customer.customerGuid.toString())
                }
        }
    }

    fun setCustomerIdAndLogSession(customerGuid: String) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customerGuid, context)
    }
}
