package com.fenvotor.android.myuhaul.core.network

object UHIHttpHeaders {
    const val Authorization = "urn-routing-Authorization"
    const val Service = "urn-routing-service"
    const val Method = "urn-routing-method"
    const val Apikey = "X-Uhi-ApiKey"
    const val OCP_APIM = "Ocp-Apim-Subscription-Key"
}
