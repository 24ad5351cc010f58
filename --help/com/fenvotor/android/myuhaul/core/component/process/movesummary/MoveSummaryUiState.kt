package com.fenvotor.android.myuhaul.core.component.process.movesummary

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.creditcard.CreditCard

/**
 * Defaults describe an empty summary: nothing selected, totals empty, notifications off with
 * TextMessage preselected.
 */
data class MoveSummaryUiState(
    val pickupLocationName: String = "",
    val lineItems: List<LineItem> = listOf(),
    val payments: List<Payment> = listOf(),
    val selectedPayment: Payment? = null,
    val subTotal: String = "",
    val estimatedTax: String = "",
    val estimatedTotal: String = "",
    val enableNotification: Boolean = false,
    val notification: Notification = Notification.TextMessage,
    val additionalProducts: List<AdditionalProduct> = emptyList(),
    val selectedAdditionalProduct: AdditionalProduct? = null,
    val showAddEditCreditCardBottomSheet: Boolean = false
) {
    data class LineItem(val title: String, val price: String, val body: String, val icon: String, val quantity: Int? = null)
    /**
     * title is a string resource ID, not display text.
     */
    enum class Notification(val title: Int) {
        Push(R.string.push_notifications),
        TextMessage(R.string.text_message_updates)
    }

    /**
     * Sealed, so a when over Payment is exhaustive, and a new variant must be handled there.
     */
    sealed interface Payment {
        data class Credit(val creditCard: CreditCard) : Payment
    }

    data class AdditionalProduct(
        val title: String,
        val body: String
    )
}
