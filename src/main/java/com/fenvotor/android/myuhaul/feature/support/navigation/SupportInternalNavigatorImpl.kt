package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import r3.U_2
import r3.v_2

/**
 * This Navigator is reserved to navigate within the Support NavGraph using the NavController from the graph
 * **/
class SupportInternalNavigatorImpl(
    private val supportNavController: v_2
) :
    SupportInternalNavigator {

    /**
     * Each item method passes the Main route of the section the item belongs to into U_2.c and
     * sets b. Keep that route matched to the item's enum when adding sections.
     */
    override fun navigateToBottomSupportItem(item: BottomSupportItems) {
        supportNavController.d(item.route) {
            U_2.c(this, SupportRoutes.Main)
            b = true
        }
    }

    override fun navigateToContactUsItem(item: ContactUsItems) {
        supportNavController.d(item.route) {
            U_2.c(this, SupportRoutes.ContactUs.Main)
            b = true
        }
    }

    override fun navigateToLegalAgreementItem(item: LegalAgreementItems) {
        supportNavController.d(item.route) {
            U_2.c(this, SupportRoutes.LegalAgreement.Main)
            b = true
        }
    }

    override fun navigateToResourceItem(item: ResourceItems) {
        supportNavController.d(item.route) {
            U_2.c(this, SupportRoutes.Resource.Main)
            b = true
        }
    }

    /**
     * Unlike the other methods, no Main route is passed to U_2.c here; only b is set.
     */
    override fun navigateToResourceVideoWebView(videoItem: ResourceVideoItem) {
        supportNavController.d(SupportRoutes.Resource.VideoWebView(videoItem)) {
            b = true
        }
    }

    /**
     * Uses SupportRoutes.Main, the same route as navigateToBottomSupportItem.
     */
    override fun navigateToTopSupportItem(item: TopSupportItems) {
        supportNavController.d(item.route) {
            U_2.c(this, SupportRoutes.Main)
            b = true
        }
    }

    override fun onNavigateUp() {
        supportNavController.safeNavigateUp()
    }
}
