package com.cyvalia.userinterface.hybrid.request.contacts

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.contacts.model.HybridContactsField
import java.util.UUID

/**
 * GetContact gets a fresh random requestId unless one is passed, so two otherwise equal requests
 * are still unequal.
 */
sealed class HybridContactsRequest : HybridRequestOld() {

    /**
     * A request used to get user's contact
     * @property type List of required contact fields
     * @property callback Javascript callback
     */
    data class GetContact(
        val type: List<HybridContactsField>,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridContactsRequest()
}
