package com.fenvotor.android.myuhaul.deeplink

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.cyvalia.fenvotor.utility.log.Logger

/** Represents the parameters of a deep link URI. */
sealed interface DeepLinkParams {

    /** Checklist feature deep link params wrapper. */
    data class ChecklistDeepLinkParam(val checklistParam: ChecklistParam) : DeepLinkParams

    /**
     * A deep link that could not be parsed.
     *
     * @property reason The reason for the error.
     */
    data class InvalidDeepLink(val reason: String) : DeepLinkParams

    /**
     * Launches the application to the specified native [nativeFeature].
     *
     * @property signIn Whether the user should automatically sign in.
     * @property nativeFeature The native feature to launch.
     * @property customerGUID The customer GUID for the user.
     */
    data class NativeFeatureParams(
        val signIn: Boolean = false,
        val nativeFeature: UhiFeature,
        val customerGUID: String?,
    ) : DeepLinkParams

    /**
     * Launches the Nearby feature with the specified [service] and [radius].
     *
     * @property service The service to search for.
     * @property radius The radius to search within.
     */
    data class NearbyFeatureParams(val service: String, val radius: Float) : DeepLinkParams

    /**
     * Launches the application to a specific location.
     *
     * @property q The query to search for.
     */
    data class LocationFeatureParams(val q: String) : DeepLinkParams

    /**
     * Launches the application to the Locations screen with the selected location as [entityCode].
     *
     * @property entityCode The entity code of the location to show.
     */
    data class SingleLocationFeatureParams(val entityCode: String) : DeepLinkParams

    /**
     * Launches the application to the WebView feature with the specified [url].
     *
     * @property signIn Whether the user should automatically sign in.
     * @property shareable Whether the URL should be shareable.
     * @property url The URL to load.
     */
    data class WebViewFeatureParams(
        val signIn: Boolean = false,
        val shareable: Boolean = false,
        val url: String,
        val customerGUID: String? = null,
    ) : DeepLinkParams

    data class SelfPickUpParams(val contractId: String?) : DeepLinkParams

    data class ExpeditedSignIn(val customerGUID: String)

    companion object {
        private const val TAG = "DeepLinkParams"

        private val KEY_SIGN_IN = "signIn".lowercase()
        private val KEY_CUSTOMER_GUID = "customerGUID".lowercase()
        private val KEY_SHAREABLE = "shareable".lowercase()
        private val KEY_NATIVE_FEATURE = "nativeFeature".lowercase()
        private val KEY_RETURN_URL = "returnUrl".lowercase()
        private val KEY_SERVICE = "service".lowercase()
        private val KEY_RADIUS = "radius".lowercase()
        private val KEY_Q = "q".lowercase()
        private val KEY_ENTITY_NUMBER = "entity".lowercase()
        private val KEY_CONTRACT_ID = "contractId".lowercase()

        private val KEY_DESTINATION_URL = "destinationUrl".lowercase()
        private val KEY_UTM_SOURCE = "utmSource".lowercase()
        private val KEY_UTM_MEDIUM = "utmMedium".lowercase()
        private val KEY_UTM_CAMPAIGN = "utmCampaign".lowercase()

        /**
         * Converts the query parameters of a URI to a case-insensitive map.
         *
         * @param deeplink The URI to extract query parameters from.
         * @return A map of query parameters.
         */
        private fun getQueryCaseInsensitiveMap(deeplink: Uri?): Map<String?, String?> {
            val queryParameterNames = deeplink?.queryParameterNames
            var query = deeplink?.query
            var map = mutableMapOf<String?, String?>()

            if (queryParameterNames?.contains("returnUrl") == true) {
                query?.let { fullQuery ->
                    val keyIndex =
                        fullQuery.indexOf(string = "returnUrl", startIndex = 0, ignoreCase = false)
                    // Extract everything after returnUrl=
                    val returnUrlParams: String = fullQuery.substring(startIndex = keyIndex)
                    // Get the returnUrl query value
                    val value = returnUrlParams.split("=", limit = 2)[1]

                    // Check if the returnUrl value is a nested deeplink
                    val parsedMap: Map<String?, String?> =
                        Uri.parse(value)
                            .queryParameterNames
                            .takeUnless { it.isNullOrEmpty() }
                            // If it is a deeplink then add it as a returnUrl parameter
                            ?.let {
                                query = fullQuery.substring(0, fullQuery.indexOf("returnUrl", 0, false))
                                mapOf<String?, String?>(KEY_RETURN_URL to value)
                            }
                            // If it is not a deeplink then parse the query parameters
                            ?: value.split("&")
                                .map { it.split("=") }
                                .associate { keyValue ->
                                    keyValue.getOrNull(0)?.lowercase() to keyValue.getOrNull(1)
                                }

                    map = parsedMap.toMutableMap()
                }
            } else if (queryParameterNames?.contains("destinationUrl") == true) {
                map = mutableMapOf<String?, String?>(KEY_RETURN_URL to deeplink.toString())
            }

            // Parse the query parameters
            query?.takeUnless { it.isNullOrEmpty() }?.let { remainingQuery ->
                map.putAll(
                    remainingQuery.split("&")
                        .map { it.split("=") }
                        .associate { keyValue ->
                            keyValue.getOrNull(0)?.lowercase() to keyValue.getOrNull(1)
                        }
                )
            }

            return map.toMap()
        }

        /**
         * Picks the location destination for a location feature: a single location when an
         * entity is given, a location search when a query is given, else the native feature.
         */
        private fun navigateToLocationFeature(
            queryCaseInsensitiveMap: Map<String?, String?>,
            signIn: Boolean,
            nativeFeature: UhiFeature,
            customerGUID: String?,
        ): DeepLinkParams =
            queryCaseInsensitiveMap[KEY_ENTITY_NUMBER]?.let { entityCode ->
                SingleLocationFeatureParams(entityCode)
            } ?: queryCaseInsensitiveMap[KEY_Q].takeUnless { it.isNullOrBlank() }?.let { location ->
                LocationFeatureParams(location)
            } ?: NativeFeatureParams(signIn, nativeFeature, customerGUID)

        /**
         * Converts a [NavBackStackEntry] to a [DeepLinkParams] object.
         *
         * @param backStackEntry The [NavBackStackEntry] to convert.
         * @param logger The [Logger] to log to.
         * @return The parsed [DeepLinkParams] object.
         */
        fun fromNavBackStackEntry(backStackEntry: NavBackStackEntry, logger: Logger): DeepLinkParams {
            val deeplink = backStackEntry.deepLinkIntent?.data
            return fromNavUri(deeplink, logger)
        }

        /**
         * Converts a [Uri] object to a [DeepLinkParams] object.
         *
         * @param deeplink The [Uri] object to convert.
         * @param logger The [Logger] to log to.
         * @return The parsed [DeepLinkParams] object.
         */
        fun fromNavUri(deeplink: Uri?, logger: Logger): DeepLinkParams {
            getQueryCaseInsensitiveMap(deeplink)
                .takeIf { it.isNotEmpty() }
                ?.let { queryCaseInsensitiveMap ->
                    // Check if the deeplink should automatically sign in
                    val signIn =
                        queryCaseInsensitiveMap[KEY_SIGN_IN].equals(other = "true", ignoreCase = true)
                    val customerGUID = queryCaseInsensitiveMap[KEY_CUSTOMER_GUID]

                    // Check if the deeplink should be shared
                    val shareable =
                        queryCaseInsensitiveMap[KEY_SHAREABLE].equals(
                            other = "true",
                            ignoreCase = true,
                        )

                    // Get the native feature to launch
                    val nativeFeature =
                        queryCaseInsensitiveMap[KEY_NATIVE_FEATURE]?.let {
                            UhiFeature.fromString(it)
                        }

                    logger.debug("NativeRedirect", "fromNavUri: $deeplink")

                    // Launch the native feature or return an error if one is missing
                    return when {
                        signIn && !customerGUID.isNullOrEmpty() && nativeFeature == null ->
                            NativeFeatureParams(
                                signIn = signIn,
                                nativeFeature = UhiFeature.SignIn,
                                customerGUID = customerGUID,
                            )

                        nativeFeature != null ->
                            when (nativeFeature) {
                                UhiFeature.Nearby -> {
                                    val service = queryCaseInsensitiveMap[KEY_SERVICE]
                                    val radius =
                                        queryCaseInsensitiveMap[KEY_RADIUS]?.toFloatOrNull() ?: 0.25F
                                    if (service != null) {
                                        NearbyFeatureParams(service, radius)
                                    } else {
                                        InvalidDeepLink("Requested Nearby feature but missing service parameter")
                                    }
                                }
                                UhiFeature.Locations,
                                UhiFeature.LocationServices,
                                UhiFeature.LocationSearchResults,
                                UhiFeature.LocationDetails,
                                UhiFeature.LocationReviews ->
                                    navigateToLocationFeature(queryCaseInsensitiveMap, signIn, nativeFeature, customerGUID)

                                UhiFeature.SelfPickUp -> {
                                    val contractId =
                                        queryCaseInsensitiveMap[KEY_CONTRACT_ID]
                                    SelfPickUpParams(contractId)
                                }

                                UhiFeature.Unknown -> InvalidDeepLink("Unknown Native Feature")
                                UhiFeature.Checklist ->
                                    ChecklistDeepLinkParam(
                                        checklistParam = ChecklistParam(deeplink.toString()),
                                    )

                                else ->
                                    // Open the requested native feature
                                    NativeFeatureParams(signIn, nativeFeature, customerGUID)
                            }

                        queryCaseInsensitiveMap[KEY_RETURN_URL] != null ->
                            WebViewFeatureParams(
                                signIn = signIn,
                                shareable = shareable,
                                url = queryCaseInsensitiveMap[KEY_RETURN_URL]!!,
                            )

                        else -> InvalidDeepLink("Missing Both Native Feature and Return URL")
                    }
                }
            return InvalidDeepLink("Missing Query Parameters")
        }
    }
}
