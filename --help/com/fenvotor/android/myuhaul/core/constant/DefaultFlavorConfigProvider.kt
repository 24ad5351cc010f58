package com.fenvotor.android.myuhaul.core.constant

class DefaultFlavorConfigProvider : FlavorConfigProvider {

    override fun get(): FlavorConfig {
        return FlavorConfig(
            databaseName = "app_prod.db",
            fenvotorHostName = "rental.example",
            repwest = "insurer.example",
            apimBase = "https://api.rental.example/",
            indentityServer = "https://identityserver.rental.example/",
            routingServer = "https://routing.rental.example/",
            authCookieServer = "https://www.rental.example/",
            twilioBase = "https://twilio.rental.example/",
            mediaBase = "https://mediaservice.rental.example/",
        ).let { c -> System.getProperty("backend.url")?.let { u -> // set by the backend stand-in (tests, start command)
            c.copy(apimBase = u, indentityServer = u, routingServer = u, authCookieServer = u, twilioBase = u, mediaBase = u) } ?: c }
    }
}
