package com.fenvotor.android.myuhaul.core.constant

@Suppress("ktlint:standard:property-naming", "ktlint:standard:max-line-length")
object FenvotorFlavoredConst {
    const val AUTH_COOKIE_SERVER = "https://www.rentalco.example/"
    const val LOGIN_SERVER = "https://www.rentalco.example/"
    const val IDENTITY_SERVER = "https://identityserver.rentalco-net.example/"
    const val ROUTING_SERVER = "https://routing.rentalco-net.example/"
    const val APIM_BASE = "https://api-gateway.example/"
    const val FENVOTOR_HOSTNAME = "rentalco.example"
    const val SSL_VERIFICATION = true
    const val DATABASE_NAME = "fenvotor_prod.db"
}
