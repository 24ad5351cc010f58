package com.cyvalia.fenvotor.utility.model

import androidx.annotation.DrawableRes
import com.cyvalia.fenvotor.utility.R

/**
 * Card brand read from the number's prefix (the same ranges as the uh2 GenUtils rules); a number
 * is valid when its length fits the brand and it passes the Luhn check. icon is the brand's mark.
 */
enum class CreditCardType(private val lengths: IntRange, @DrawableRes val icon: Int) {
    VISA(13..19, R.drawable.ic_card_visa),
    MASTERCARD(16..16, R.drawable.ic_card_mastercard),
    DISCOVER(16..19, R.drawable.ic_card_discover),
    AMERICAN_EXPRESS(15..15, R.drawable.ic_card_amex);

    fun isValid(cardNumber: String): Boolean =
        cardNumber.all { it.isDigit() } && cardNumber.length in lengths &&
            cardNumber.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum() % 10 == 0

    companion object {
        fun get(cardNumber: String): CreditCardType? = when {
            cardNumber.startsWith("34") || cardNumber.startsWith("37") -> AMERICAN_EXPRESS
            cardNumber.startsWith("4") -> VISA
            cardNumber.take(4).toIntOrNull() in 2221..2720 || cardNumber.take(2).toIntOrNull() in 51..55 -> MASTERCARD
            listOf("6011", "644", "645", "646", "647", "648", "649", "65").any { cardNumber.startsWith(it) } ||
                cardNumber.take(6).toIntOrNull() in 622126..622925 -> DISCOVER
            else -> null
        }
    }
}
