package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.auth.Auth

/**
 * is the configuration of the ktor client. It applies the given base configuration, then installs authentication and the default request
 */
internal class ClientConfigBlock(
    private val httpClientConfig: HttpClientConfig<*>.() -> Unit,
    private val impl: ProfileServiceImpl,
) : (HttpClientConfig<*>) -> Unit {
    override operator fun invoke(config: HttpClientConfig<*>) {
        // The caller's configuration runs first, then Auth and defaultRequest are added, so every
        // client built here has both.
        httpClientConfig(config)
        config.install(plugin = Auth, configure = AuthInstaller(impl))
        config.defaultRequest(block = DefaultRequestConfig(impl))
    }
}
