package com.cyvalia.userinterface.compose.web

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

/**
 *  Configuration for an UhiWebView.
 */
data class UhiWebSettings(

    /**
     * Belritra API Key to enable Belritra functionality for given WebApp
     */
    val belritraApiKey: String?,

    /**
     * WebApp Id to enable Belritra functionality for given WebApp
     */
    val webAppId: String?,

    /**
     * Control if the UhiWebView should handle BackButton presses or pass them on to
     * the Activity.
     */
    val captureBackPresses: Boolean = true,

    /**
     * Set of top private domains that should be opened within the WebView.
     *
     * See [shouldShowChromeTab] for links to domains <b>not</b> in this set.
     */
    val internalTopPrivateDomain: ImmutableSet<String> = persistentSetOf(),

    /**
     * Set of top private domains that will always be upgraded to load via https.
     */
    val forceSslUpgradeTopPrivateDomains: ImmutableSet<String> = persistentSetOf(),

    /**
     * UserAgent-String to set on requests from the UhiWebView.
     */
    val userAgent: String = "ExampleCompany/Enterprise",

    /**
     * Enable or disable JavaScript.
     */
    val enableJavaScript: Boolean = true,

    /**
     * Enable or disable rendering of the swipe to refresh indicator.
     */
    val enableSwipeToRefresh: Boolean = true,

    /**
     * Enable or disable confirmation dialog when reloading by swipe to refresh.
     */
    val enableConfirmToSwipe: Boolean = true,

    /**
     * Enable or disable DOM storage
     */
    val enableDomStorage: Boolean = false,

    /**
     * Enable or disable handling of third party cookies
     */
    val enableThirdPartyCookies: Boolean = false,

    /**
     * Enable or disable support for Google's SafeBrowsing API
     */
    val safeBrowsingEnabled: Boolean = false,

    /**
     * Bypass SSL certificate validation errors only in debug builds.
     */
    val bypassSslOnDebug: Boolean = false,

    /**
     * Enable or disable opening external links in Chrome Custom Tabs.
     * When enabled, links that don't match internalTopPrivateDomain will open in a Chrome Custom Tab.
     */
    val openExternalLinkInChromeTab: Boolean = true,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Determines if a URL should be opened in a Chrome Custom Tab.
     * Returns true if the feature is enabled and the domain is not in the internal domain list.
     */
    fun shouldShowChromeTab(domain: String?): Boolean {
        // The result is true only when the feature flag is on and the domain is absent from
        // internalTopPrivateDomain. For example, with the flag on and an empty set, every domain
        // returns true. A null domain is passed straight to contains.
        return openExternalLinkInChromeTab && !internalTopPrivateDomain.contains(domain)
    }

    class Creator : Parcelable.Creator<UhiWebSettings> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Values are read in the same order writeToParcel wrote them. Each Boolean comes
                // back true for any nonzero int. Each domain set is read as a count followed by
                // that many strings into a LinkedHashSet, which keeps the written iteration order.
                // A null domain string or a null userAgent fails the !! check.
                UhiWebSettings(
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt().let { size ->
                        LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
                    }.toImmutableSet(),
                    readInt().let { size ->
                        LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
                    }.toImmutableSet(),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<UhiWebSettings>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UhiWebSettings> = Creator()
    }

    /**
     * Field order and encoding here must match createFromParcel exactly, since the parcel carries
     * no field names. Adding, removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(
        parcel: Parcel, flags: Int,
    ) {
        parcel.writeString(belritraApiKey)
        parcel.writeString(webAppId)
        parcel.writeInt(if (captureBackPresses) 1 else 0)
        // The count is written before the elements so the reader knows how many strings to take.
        // An empty set writes just 0.
        parcel.writeInt(internalTopPrivateDomain.size)
        for (domain in internalTopPrivateDomain) {
            parcel.writeString(domain)
        }
        parcel.writeInt(forceSslUpgradeTopPrivateDomains.size)
        for (domain in forceSslUpgradeTopPrivateDomains) {
            parcel.writeString(domain)
        }
        parcel.writeString(userAgent)
        parcel.writeInt(if (enableJavaScript) 1 else 0)
        parcel.writeInt(if (enableSwipeToRefresh) 1 else 0)
        parcel.writeInt(if (enableConfirmToSwipe) 1 else 0)
        parcel.writeInt(if (enableDomStorage) 1 else 0)
        parcel.writeInt(if (enableThirdPartyCookies) 1 else 0)
        parcel.writeInt(if (safeBrowsingEnabled) 1 else 0)
        parcel.writeInt(if (bypassSslOnDebug) 1 else 0)
        parcel.writeInt(if (openExternalLinkInChromeTab) 1 else 0)
    }
}
