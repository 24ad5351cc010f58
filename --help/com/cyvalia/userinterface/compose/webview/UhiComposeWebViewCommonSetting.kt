package com.cyvalia.userinterface.compose.webview

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Defaults keep JavaScript and DOM storage on and third-party cookies off. webViewOnlyDomains
 * matches whole strings exactly, so subdomains or case variants don't match, and
 * shouldShowChromeTab(null) is true whenever openExternalLinkInChromeTab is set.
 */
data class UhiComposeWebViewCommonSetting(
    val internalTopPrivateDomainToBypassSslError: ImmutableSet<String> = persistentSetOf(),
    val forceSslUpgradeTopPrivateDomains: ImmutableSet<String> = persistentSetOf(),
    val userAgent: String = UhiWebViewConstants.USER_AGENT_DEFAULT,
    val enableJavaScript: Boolean = true,
    val enableSwipeToRefresh: Boolean = true,
    val enableRefreshConfirm: Boolean = true,
    val enableDomStorage: Boolean = true,
    val enableThirdPartyCookies: Boolean = false,
    val safeBrowsingEnabled: Boolean = false,
    val bypassSslOnDebug: Boolean = false,
    val openExternalLinkInChromeTab: Boolean = true,
    val webViewOnlyDomains: List<String> = emptyList()
)
{
    // Domains listed in webViewOnlyDomains always stay inside the WebView.
    fun shouldShowChromeTab(domain: String?): Boolean =
        openExternalLinkInChromeTab && !webViewOnlyDomains.contains(domain)
}
