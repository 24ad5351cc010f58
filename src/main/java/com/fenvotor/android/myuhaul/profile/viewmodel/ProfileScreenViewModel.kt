/*
 * Backs the profile screen by exposing the customer profile as a StateFlow and signing the user
 * out.
 */
package com.fenvotor.android.myuhaul.profile.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.profile.screen.vehicle.stateIn
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileScreenViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    private val profileRepo: UhiProfileRepo,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Built by the stateIn helper over the repository's profile flow; the type allows null, so
     * observers must handle a missing profile.
     */
    val profile: StateFlow<CustomerDTO?> = profileRepo.profile.stateIn(
        this,
        null
    )

    fun logout(applicationContext: Context) {
        // Both logouts run in order in one coroutine tied to the ViewModel's lifetime; if the
        // first throws, the second is skipped.
        viewModelScope.launch {
            customerManager.logout(applicationContext)
            authRepository.logout()
        }
    }
}
