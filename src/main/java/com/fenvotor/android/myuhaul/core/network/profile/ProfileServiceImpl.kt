package com.fenvotor.android.myuhaul.core.network.profile

import arrow.core.raise.Raise

/**
 * Executes [block] and raises any [Exception] it throws through the
 * [Raise] context. Throwables that are not exceptions propagate.
 */
context(raise: Raise<Exception>)
fun <A> catchApiException(block: () -> A): A =
    try {
        block()
    } catch (e: kotlin.Exception) {
        // raise returns Nothing, which lets this branch stand as A; the Raise scope ends here.
        raise.raise(e)
    }
