package com.cyvalia.userinterface.compose.camera

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridPaymentTerminal
import com.cyvalia.userinterface.hybrid.data.CreditCardScan
import com.cyvalia.userinterface.hybrid.data.MagneticCardData
import com.cyvalia.userinterface.hybrid.helper.HybridDevice
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest
import com.cyvalia.userinterface.manage.UIScannerManager

private const val TAG = "HybridCameraHandlerCreditCardReceiver"

/**
 * Keeps a credit card listener registered with uiScannerManager while this request is shown. Every
 * read or swipe it receives is reported as one HybridCommand through onComplete.
 */
@Composable
fun HybridCameraHandlerCreditCardReceiver(
    request: HybridCameraRequest.LaunchCameraForReading,
    uiScannerManager: UIScannerManager,
    isReadingEnabled: Boolean,
    isCardSwipingEnabled: Boolean,
    onComplete: (HybridCommand?) -> Unit
) {
    val context = LocalContext.current

    val receiver = object : UIScannerManager.OnCreditCardReceivedListener {

        override fun receivedCreditCardRead(
            accessoryDevice: AccessoryDevice?,
            name: String?,
            number: String,
            monthValid: Int,
            yearValid: Int
        ) {
            // The flag only gates events that come with an accessory device. A read with a null
            // device always goes on to the barcode command.
            if (accessoryDevice != null && !isReadingEnabled) {
                Log.d(TAG, "Credit Card Reading is disabled")
                onComplete(
                    HybridPaymentTerminal.DidReadCreditCardFailed(
                        context.getString(R.string.read_credit_card_failed),
                        context.getString(R.string.the_required_permission_for_reading_credit_card_is_missing)
                    )
                )
                return
            }
            onComplete(
                HybridDevice.createBarcodeCommand(
                    device = accessoryDevice,
                    creditCardScan = CreditCardScan(
                        name = name,
                        cardNumber = number,
                        expirationMonth = monthValid.toString(),
                        expirationYear = yearValid.toString()
                    ),
                    webCallback = request.callback
                )
            )
        }

        override fun receivedCreditCardSwipe(
            accessoryDevice: AccessoryDevice?,
            track1: String?,
            track2: String?,
            track3: String?
        ) {
            // The swipe gate works the same way: a null device is never blocked by
            // isCardSwipingEnabled.
            if (accessoryDevice != null && !isCardSwipingEnabled) {
                Log.d(TAG, "Credit Card Swiping is disabled")
                onComplete(
                    HybridPaymentTerminal.DidSwipeMagneticCardFailed(
                        context.getString(R.string.card_swiping_failed),
                        context.getString(R.string.the_required_permission_for_card_swiping_is_missing)
                    )
                )
                return
            }
            val data = MagneticCardData(track1 = track1, track2 = track2, track3 = track3)
            onComplete(HybridPaymentTerminal.DidSwipeMagneticCard(data))
        }
    }
    // The effect restarts only when request changes. The listener removed in onDispose is the same
    // instance that was added. That instance keeps the flag and onComplete values from the
    // composition that started the effect.
    DisposableEffect(request) {
        uiScannerManager.addCreditCardReceivedListener(receiver)

        onDispose {
            uiScannerManager.removeCreditCardReceivedListener(receiver)
        }
    }
}
