package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO

internal class DeletePaymentTransform(
    private val payment: ProfilePayment,
) : (List<ProfilePaymentDTO>) -> List<ProfilePaymentDTO> {
    override fun invoke(paymentList: List<ProfilePaymentDTO>): List<ProfilePaymentDTO> {
        // Works on the payment list, not ProfileDTO, and drops every entry sharing the objectId.
        return paymentList.filterNot { it.objectId == payment.objectId }
    }
}
