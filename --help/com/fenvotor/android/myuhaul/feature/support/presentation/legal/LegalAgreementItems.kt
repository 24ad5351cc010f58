package com.fenvotor.android.myuhaul.feature.support.presentation.legal

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

/**
 * Each entry pairs a title string with the route opened on tap. The legal screen lists entries in
 * declaration order, and none sets an icon.
 */
enum class LegalAgreementItems(
    override val topic: Int,
    override val icon: Int? = null,
    override val route: SupportRoutes,
) : SupportItems {
    TERMS_OF_USE(
        R.string.terms_of_use,
        route = SupportRoutes.LegalAgreement.TermsOfUse
    ),
    ARBITRATION(
        R.string.arbitration,
        route = SupportRoutes.LegalAgreement.Arbitration
    ),
    COPYRIGHT_TAKEDOWN_POLICY(
        R.string.copyright_takedown_policy,
        route = SupportRoutes.LegalAgreement.CopyRightTakeDownPolicy
    ),
}
