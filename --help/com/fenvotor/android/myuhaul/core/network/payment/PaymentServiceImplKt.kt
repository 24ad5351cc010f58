package com.fenvotor.android.myuhaul.core.network.payment

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.payment.error.TokenizationError

internal fun String.extractToken(): String {
    // Greedy match spans the first opening tag to the last closing tag; no match yields "".
    val match = Regex("<GetTokenFromAccountNumberResult>(.*)</GetTokenFromAccountNumberResult>").find(this)
    return match?.groupValues?.get(1) ?: ""
}

/**
 * Checks run in order, so a blank token reports EmptyToken before any prefix or suffix check.
 */
internal fun String.toDomainOrTokenizationError(original: String): Either<TokenizationError, String> = when {
    this.isBlank() -> TokenizationError.EmptyToken.left()
    // A valid token keeps the card's first six and last four characters.
    !this.startsWith(original.take(6)) -> TokenizationError.PrefixDoesNotMatch.left()
    !this.endsWith(original.takeLast(4)) -> TokenizationError.SuffixDoesNotMatch.left()
    else -> this.right()
}
