package com.cyvalia.userinterface.cardio

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.cyvalia.userinterface.creditcard.CreditCard
import com.cyvalia.userinterface.creditcard.CreditCardConfig
import com.cyvalia.userinterface.creditcard.CreditCardResultContract
import com.cyvalia.userinterface.manage.UIScannerManager

/**
 * Reads a credit card with the kit's camera reader (CreditCardResultContract) for callers of
 * UICameraHelper.launchCreditCardReader: the card goes to the scanner manager's credit card
 * listeners and, for a caller waiting on a result, back in [EXTRA_CREDIT_CARD].
 */
class CardIOHelperActivity : ComponentActivity() {

    private val reader = registerForActivityResult(CreditCardResultContract()) { card -> onCardRead(card) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            reader.launch(
                CreditCardConfig(
                    asHybridTerminal = intent.getBooleanExtra(EXTRA_AS_HYBRID_SCANNER, false),
                    isAccessoryDevice = intent.getBooleanExtra(EXTRA_ACCESSORY_DEVICE, false)
                )
            )
        }
    }

    private fun onCardRead(card: CreditCard?) {
        if (card == null) {
            setResult(RESULT_CANCELED)
        } else {
            UIScannerManager.getInstance().receivedCreditCardRead(
                null, card.name, card.cardNumber, card.expirationMonth.toIntOrNull() ?: 0, card.expirationYear.toIntOrNull() ?: 0
            )
            setResult(RESULT_OK, Intent().putExtra(EXTRA_CREDIT_CARD, card))
        }
        finish()
    }

    companion object {
        const val EXTRA_ACCESSORY_DEVICE = "extra_accessory_device"
        const val EXTRA_AS_HYBRID_SCANNER = "extra_as_hybrid_scanner"
        const val EXTRA_CREDIT_CARD = "extra_credit_card"
    }
}
