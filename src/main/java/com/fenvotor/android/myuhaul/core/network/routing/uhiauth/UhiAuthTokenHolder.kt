package com.fenvotor.android.myuhaul.core.network.routing.uhiauth

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the routing token of a [UhiAuthProvider]: loaded once through [loadTokens] on first use, replaced by a
 * refresh, dropped by [clearToken] (the next use loads again).
 */
internal class UhiAuthTokenHolder(private val loadTokens: suspend () -> RoutingToken?) {
    private val mutex = Mutex()
    private var token: RoutingToken? = null
    private var loaded = false

    suspend fun loadToken(): RoutingToken? = mutex.withLock {
        if (!loaded) {
            token = loadTokens()
            loaded = token != null
        }
        token
    }

    suspend fun setToken(block: suspend () -> RoutingToken?): RoutingToken? = mutex.withLock {
        block().also { token = it; loaded = it != null }
    }

    fun clearToken() {
        token = null
        loaded = false
    }
}
