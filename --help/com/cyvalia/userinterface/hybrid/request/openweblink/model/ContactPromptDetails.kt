package com.cyvalia.userinterface.hybrid.request.openweblink.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactPromptDetails(
    @SerialName("telNumber") val phoneNumber: String? = null,
    val smsNumber: String? = null,
    val email: String? = null
) {
    /**
     * Blank strings count as absent, the same test getIntents applies.
     */
    val hasData: Boolean
        get() = !phoneNumber.isNullOrBlank() || !smsNumber.isNullOrBlank() || !email.isNullOrBlank()

    /**
     * Returns dial, SMS, then email intents in that order, skipping null or blank fields; the list
     * is empty when hasData is false.
     */
    fun getIntents(context: Context): List<Pair<Intent, List<IntentInfo>>> {
        val intents: MutableList<Intent> = mutableListOf()
        if (!phoneNumber.isNullOrBlank()) {
            intents.add(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber")))
        }

        if (!smsNumber.isNullOrBlank()) {
            intents.add(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("smsto:$smsNumber")))
        }

        if (!email.isNullOrBlank()) {
            intents.add(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email")))
        }
        return intents.map { it to context.getIntentInfos(it) }
    }
}
