package com.cyvalia.userinterface.hybrid.request.openweblink.model

import kotlinx.serialization.Serializable

/**
 * Contact details (phone, SMS, e-mail) for a contact prompt.
 */
@Serializable
class PromptContactInput(    
    val telNumber: String? = null,
    val smsNumber: String? = null,
    val email: String? = null
){
    /**
     * Returns true if any contact data is present.
     */
    val hasData: Boolean get() = telNumber != null || smsNumber != null || email != null
}
