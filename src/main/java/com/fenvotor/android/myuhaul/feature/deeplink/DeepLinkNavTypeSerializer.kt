/*
 * Converts DeepLinkNavArgs to and from a query-style route string such as
 * "returnUrl=a%2Fb&signIn=true". Values are URL-encoded, and null fields are left out in both
 * directions.
 */
package com.fenvotor.android.myuhaul.feature.deeplink

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import java.net.URLDecoder
import java.net.URLEncoder

class DeepLinkNavTypeSerializer : DestinationsNavTypeSerializer<DeepLinkNavArgs> {

    override fun fromRouteString(routeStr: String): DeepLinkNavArgs {
        // Splitting on "=" is safe for values because the encoder turns "=" into "%3D". For
        // example, "returnUrl=a%2Fb&signIn=true" gives returnUrl "a/b" and signIn "true". Empty
        // segments, such as those from a trailing "&", are dropped.
        val resultMap = routeStr.split("&")
            .filter { it.isNotEmpty() }
            .map { it.split("=") }
            .associate { it[0] to URLDecoder.decode(it[1], Charsets.UTF_8.name()) }
        return DeepLinkNavArgs(
            returnUrl = resultMap["returnUrl"],
            nativeFeature = resultMap["nativeFeature"],
            signIn = resultMap["signIn"]?.toBoolean()
        )
    }

    override fun toRouteString(value: DeepLinkNavArgs): String {
        return listOf(
            "returnUrl" to value.returnUrl,
            "nativeFeature" to value.nativeFeature,
            "signIn" to value.signIn
        )
            .filter { it.second != null }
            .joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value.toString(), Charsets.UTF_8.name())}"
            }
    }
}
