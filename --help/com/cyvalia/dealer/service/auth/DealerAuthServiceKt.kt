@file:JvmName("DealerAuthServiceKt")

package com.cyvalia.dealer.service.auth

import com.cyvalia.dealer.model.UHDDealerResult

/**
 * Extension to get the bearer token from the current login state.
 * Returns null if not logged in.
 */
fun DealerAuthService.getBearerToken(): String? {
    // The dealer's session id serves as the bearer token.
    return getDealer()?.sessionId
}

fun DealerAuthService.getDealer(): UHDDealerResult? {
    val loginState = this.loginStateFlow.value
    // Any state other than IsLogin yields null.
    return (loginState as? DealerAuthService.LoginState.IsLogin)?.uhdDealer
}
