package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

/**
 * Returns a function that updates the [ProfilePaymentDTO] whose objectId
 * matches [payment].objectId in the given list.
 */
internal class UpdatePaymentInList(
    private val payment: ProfilePayment,
) : (List<ProfilePaymentDTO>) -> List<ProfilePaymentDTO> {
    /**
     * Works on a bare payment list, not a ProfileDTO; entries match by objectId, order is kept and
     * an unknown id adds nothing.
     */
    override fun invoke(paymentList: List<ProfilePaymentDTO>): List<ProfilePaymentDTO> =
        paymentList.map { entry ->
            if (entry.objectId == payment.objectId) payment.toDTO() else entry
        }
}
