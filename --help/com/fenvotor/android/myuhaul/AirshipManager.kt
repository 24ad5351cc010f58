package com.fenvotor.android.myuhaul

import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.urbanairship.UAirship
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Collectors start on construction, so each instance adds two collectors on externalScope that run
 * for that scope's lifetime.
 */
class AirshipManager @Inject constructor(
    customerManager: CustomerManager,
    profileRepo: UhiProfileRepo,
    externalScope: CoroutineScope
) {

    /**
     * The init collectors keep these subscribed; null is only the initial value until the first
     * emission.
     */
    private val profileFlow: StateFlow<Profile?> =
        profileRepo.getProfile().stateIn(
            scope = externalScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    private val customerFlow: StateFlow<Customer?> =
        customerManager.getCustomer().stateIn(
            scope = externalScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    init {
        enableAirshipNotification()
        // Separate launches, so a flow that never emits does not hold up the other.
        externalScope.launch {
            customerFlow.collect {
                sendAirshipContactId(it)
            }
        }

        externalScope.launch {
            profileFlow.collect {
                sendAirshipContactInfo(it)
            }
        }
    }

    fun sendAirshipContactId(customer: Customer?) {
        // Null, including the initial value, is ignored, so identify is never cleared here.
        if (customer == null) return
        UAirship.shared().contact.identify(customer.customerGuid.toString())
    }

    fun sendAirshipContactInfo(profile: Profile?) {
        if (profile == null) return
        val editor = UAirship.shared().contact.editAttributes()
        // Only primary entries are sent; when there is none, that attribute is not set in this
        // edit.
        val email = profile.emailAddresses.firstOrNull{ it.isPrimary }
        if (email != null) {
            editor.setAttribute("email", email.email)
        }

        val phone = profile.phones.firstOrNull{ it.isPrimary }
        if (phone != null) {
            editor.setAttribute("primary_phone", phone.number)
        }

        // The first address is used; addresses have no primary check here.
        val address = profile.addresses.firstOrNull()
        if (address != null) {
            editor.setAttribute("city", address.city)
            editor.setAttribute("state", address.state)
            editor.setAttribute("zipcode", address.zipCode)
            editor.setAttribute("country", address.country.toString())
        }

        // apply() on the last chained call commits every attribute set above in one edit.
        editor.setAttribute("first_name", profile.firstName)
        editor.setAttribute("last_name", profile.lastName)
            .apply()
    }

    private fun enableAirshipNotification() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }
}
