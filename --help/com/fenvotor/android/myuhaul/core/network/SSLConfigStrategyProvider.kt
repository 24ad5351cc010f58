package com.fenvotor.android.myuhaul.core.network

internal object SSLConfigStrategyProvider {
    /**
     * Built once on first access; only the production strategy is ever returned.
     */
    val strategy: SSLConfigStrategy by lazy {
        ProdSSLConfigStrategy()
    }
}
