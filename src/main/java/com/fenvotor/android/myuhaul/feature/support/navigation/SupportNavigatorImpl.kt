package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.legal.LegalAgreementItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceItems
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import androidx.navigation.NavController

/**
 * Implementation of the [SupportNavigator] interface
 * for navigating from within the support feature module
 */
class SupportNavigatorImpl(
    private val supportNavController: NavController,
    private val webExternalNavigator: WebExternalNavigator
) : SupportNavigator,
    SupportInternalNavigator by SupportInternalNavigatorImpl(supportNavController),
    WebExternalNavigator by webExternalNavigator,
    SupportExternalNavigator
