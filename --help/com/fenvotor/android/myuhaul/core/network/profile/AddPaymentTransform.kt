package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

internal class AddPaymentTransform(
    private val payment: ProfilePayment,
) : (List<ProfilePaymentDTO>) -> List<ProfilePaymentDTO> {
    /**
     * Works on the payment list alone, not ProfileDTO, and appends without checking for an
     * existing objectId.
     */
    override fun invoke(paymentList: List<ProfilePaymentDTO>): List<ProfilePaymentDTO> {
        return paymentList + payment.toDTO()
    }
}
