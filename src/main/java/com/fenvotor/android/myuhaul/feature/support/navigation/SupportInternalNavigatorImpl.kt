package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import androidx.navigation.NavController

/**
 * This Navigator is reserved to navigate within the Support NavGraph using the NavController from the graph
 * **/
class SupportInternalNavigatorImpl(
    private val supportNavController: NavController
) :
    SupportInternalNavigator {

    /**
     * Each item method passes the Main route of the section the item belongs to into popUpTo and
     * sets launchSingleTop. Keep that route matched to the item's enum when adding sections.
     */
    override fun navigateToBottomSupportItem(item: BottomSupportItems) {
        supportNavController.navigate(item.route) {
            popUpTo(SupportRoutes.Main)
            launchSingleTop = true
        }
    }

    override fun navigateToContactUsItem(item: ContactUsItems) {
        supportNavController.navigate(item.route) {
            popUpTo(SupportRoutes.ContactUs.Main)
            launchSingleTop = true
        }
    }

    override fun navigateToLegalAgreementItem(item: LegalAgreementItems) {
        supportNavController.navigate(item.route) {
            popUpTo(SupportRoutes.LegalAgreement.Main)
            launchSingleTop = true
        }
    }

    override fun navigateToResourceItem(item: ResourceItems) {
        supportNavController.navigate(item.route) {
            popUpTo(SupportRoutes.Resource.Main)
            launchSingleTop = true
        }
    }

    /**
     * Unlike the other methods, no Main route is passed to popUpTo here; only launchSingleTop is set.
     */
    override fun navigateToResourceVideoWebView(videoItem: ResourceVideoItem) {
        supportNavController.navigate(SupportRoutes.Resource.VideoWebView(videoItem)) {
            launchSingleTop = true
        }
    }

    /**
     * Uses SupportRoutes.Main, the same route as navigateToBottomSupportItem.
     */
    override fun navigateToTopSupportItem(item: TopSupportItems) {
        supportNavController.navigate(item.route) {
            popUpTo(SupportRoutes.Main)
            launchSingleTop = true
        }
    }

    override fun onNavigateUp() {
        supportNavController.safeNavigateUp()
    }
}
