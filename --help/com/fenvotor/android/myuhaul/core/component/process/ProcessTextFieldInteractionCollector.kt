package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a press release on the field into an onClick call.
 */
internal class ProcessTextFieldInteractionCollector(
    private val onClick: () -> Unit
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Only Release counts; a press that ends in Cancel never calls onClick.
        when (value) {
            is PressInteraction.Release -> {
                onClick()
            }

            else -> {
                // Ignore other interactions
            }
        }
    }
}
