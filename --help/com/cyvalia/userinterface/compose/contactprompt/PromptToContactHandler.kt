package com.cyvalia.userinterface.compose.contactprompt

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequest
import com.cyvalia.userinterface.hybrid.request.openweblink.model.ContactPromptDetails
import com.cyvalia.userinterface.hybrid.request.openweblink.model.PromptContactInput
import com.cyvalia.userinterface.ui.contact.ContactBottomSheet

@Composable
fun PromptToContactHandler(
    requestFlow: Flow<HybridOpenWebLinkRequest.PromptToContact>
) {
    val contactInput = remember { mutableStateOf<PromptContactInput?>(null) }
    // Derived so that recomposition follows only changes to the flag, not every new input object.
    val hasContactData = remember {
        derivedStateOf {
            contactInput.value?.hasData == true
        }
    }

    // Each new request replaces the current input, so only the latest prompt is shown.
    requestFlow.CollectAsEventsWithImmediateEffect { request ->
        contactInput.value = request.contact
    }

    if (hasContactData.value) {
        // The state is read again because it is delegated and cannot be smart-cast; null leaves
        // this composition early.
        val input = contactInput.value ?: return

        val contact = ContactPromptDetails(
            phoneNumber = input.telNumber,
            smsNumber = input.smsNumber,
            email = input.email
        )

        ContactBottomSheet(
            contactPromptDetails = contact,
            onDismiss = { contactInput.value = null }
        )
    }
}
