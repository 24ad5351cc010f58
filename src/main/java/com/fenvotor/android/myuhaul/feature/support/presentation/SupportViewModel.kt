/*
 * Loads the logged-in customer once when created, replays it to collectors, and fills
 * Compose-observable phone and email state from that customer's profile. Version fields are read
 * from build config at construction and never change. Phone and email stay empty when nobody is
 * logged in, the profile call fails, or no primary entry exists.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.local.CustomerManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SupportViewModel @Inject constructor(
    private val buildConfig: BuildConfigService,
    private val customerManager: CustomerManager,
    private val profileService: ProfileService
) : ViewModel() {

    val versionName: String = buildConfig.versionName
    val versionCode: String = buildConfig.versionCode.toString()
    var phone by mutableStateOf("")
    var email by mutableStateOf("")

    /**
     * The latest customer is replayed, so a collector that subscribes after the emit in init
     * still sees the customer.
     */
    private var _customer = MutableSharedFlow<Customer>(replay = 1)
    var customer: SharedFlow<Customer> = _customer.asSharedFlow()

    init {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {

            val customer = customerManager.getLoggedInCustomer()
            if (customer != null) {
                _customer.emit(customer)

                // getOrNull turns a failed result into null, so a failure leaves both contact
                // fields empty instead of throwing.
                val profile = profileService.getProfile(customer.customerGuid, customer.authenticationGuid).getOrNull()

                // Fill contact details from the primary email and phone of the profile
                profile?.let {
                    email = it.emailAddresses.firstOrNull { it.isPrimary }?.email ?: ""
                    phone = it.phones.firstOrNull { it.isPrimary }?.number ?: ""
                }
            }
        }
    }
}
