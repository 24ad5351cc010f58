package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.uhi

import io.ktor.client.plugins.auth.Auth

/**
 * installs the `uhi` authentication provider into the ktor `Auth` plugin
 */
internal class AuthInstaller(
    private val impl: ProfileServiceImpl,
) : (Auth) -> Unit {
    override operator fun invoke(auth: Auth) {
        // Registers only the uhi provider, set up by UhiAuthConfigAction with this impl.
        auth.uhi(block = UhiAuthConfigAction(impl))
    }
}
