package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import com.fenvotor.android.myuhaul.feature.web.navigation.PreviewWebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * Implementation of [SupportNavigator] for Preview in Compose
 * */

class PreviewSupportNavigatorImpl : SupportNavigator,
    WebExternalNavigator by PreviewWebExternalNavigatorImpl() {

    /**
     * Each support navigation override has an empty body, so a preview that calls one changes
     * nothing and opens no screen.
     */
    override fun navigateToBottomSupportItem(item: BottomSupportItems) {}
    override fun navigateToContactUsItem(item: ContactUsItems) {}
    override fun navigateToLegalAgreementItem(item: LegalAgreementItems) {}
    override fun navigateToResourceItem(item: ResourceItems) {}
    override fun navigateToResourceVideoWebView(videoItem: ResourceVideoItem) {}
    override fun navigateToTopSupportItem(item: TopSupportItems) {}
    /**
     * Going up is also a no-op.
     */
    override fun onNavigateUp() {}
}
