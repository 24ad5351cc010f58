package com.cyvalia.userinterface.compose.paymentterminal

import androidx.compose.runtime.Composable
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequest
import kotlinx.coroutines.flow.Flow

@Composable
fun HybridPaymentTerminalHandler(
    requestFlow: Flow<HybridPaymentTerminalRequest>,
    onEnableCreditCardReading: () -> Unit,
    onEnableMagneticCardSwiping: () -> Unit
) {
    // Each emitted request maps to exactly one callback. No state is kept here, so whatever the
    // enabling does is up to the caller.
    requestFlow.CollectAsEventsWithImmediateEffect { event ->
        when (event) {
            is HybridPaymentTerminalRequest.CreditCardReadingEnabled -> onEnableCreditCardReading()
            is HybridPaymentTerminalRequest.MagneticCardSwipingEnabled -> onEnableMagneticCardSwiping()
        }
    }
}
