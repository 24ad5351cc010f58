/*
 * Loads the logged-in customer's profile addresses and exposes them split by type. fetchAddresses,
 * started from init and callable again, writes the full list into _allAddresses. billingAddresses
 * and mailingAddresses each derive a filtered StateFlow from that list, and isLoading tracks the
 * request.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.local.CustomerManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AddressesScreenViewModel @Inject constructor(
    private val customerManger: CustomerManager,
    private val profileService: ProfileService,
) : ViewModel() {
    /**
     * Single source for both filtered flows; each successful fetch replaces it wholesale rather
     * than merging.
     */
    private val _allAddresses = MutableStateFlow<List<ProfileAddress>>(emptyList())

    /**
     * Refilters on every change of the full list; sharing stops 5000 ms after the last collector
     * leaves, so a collector that returns sooner reuses it. Addresses of any other type appear in
     * neither list.
     */
    val billingAddresses: StateFlow<List<ProfileAddress>> = _allAddresses
        .transform { emit(it.filter { address -> address.type == AddressType.BILLING }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = emptyList())

    val mailingAddresses: StateFlow<List<ProfileAddress>> = _allAddresses
        .transform { emit(it.filter { address -> address.type == AddressType.MAILING }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = emptyList())

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    init {
        fetchAddresses()
    }

    /**
     * Runs from init and each time the screen resumes. With no logged-in customer no request is made. On a
     * failed response the current addresses are kept and only the loading flag is cleared.
     */
    fun fetchAddresses(): Job =
        viewModelScope.launch {
            // Set before the customer lookup, so loading covers both the lookup and the request.
            _isLoading.value = true

            customerManger.getLoggedInCustomer()?.let { customer ->
                profileService.getProfile(
                    customer.customerGuid,
                    customer.authenticationGuid,
                ).fold(
                    ifLeft = {
                        _isLoading.value = false
                    },
                    ifRight = { profile ->
                        with(profile) {
                            _allAddresses.value = addresses
                        }
                        _isLoading.value = false
                    },
                )
            }
            // Also clears the flag when no customer is logged in, since neither fold branch runs
            // then.
            _isLoading.value = false
        }
}
