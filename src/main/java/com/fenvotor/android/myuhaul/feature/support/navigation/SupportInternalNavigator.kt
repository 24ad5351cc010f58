/*
 * Declares the moves inside the support graph: one method per item type, a method that opens a
 * resource video in a web view, and a way to go back up. SupportInternalNavigatorImpl carries them
 * out on the graph's NavController.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem

interface SupportInternalNavigator {
    fun navigateToBottomSupportItem(item: BottomSupportItems)
    fun navigateToContactUsItem(item: ContactUsItems)
    fun navigateToLegalAgreementItem(item: LegalAgreementItems)
    fun navigateToResourceItem(item: ResourceItems)
    fun navigateToResourceVideoWebView(videoItem: ResourceVideoItem)
    fun navigateToTopSupportItem(item: TopSupportItems)
    /**
     * SupportInternalNavigatorImpl implements this with safeNavigateUp on its NavController.
     */
    fun onNavigateUp()
}
