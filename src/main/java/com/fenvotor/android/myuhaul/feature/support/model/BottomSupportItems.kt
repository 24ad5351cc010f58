/*
 * Lists the support entries shown at the bottom of the screen, each pairing a topic string
 * resource with the support route it opens.
 */
package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

enum class BottomSupportItems(
    override val topic: Int,
    override val route: SupportRoutes,
    override val icon: Int? = null,
) : SupportItems {
    /**
     * Neither entry passes an icon, so icon stays at its null default for both.
     */
    PRIVACY(R.string.privacy, SupportRoutes.Privacy),
    LEGAL_AGREEMENT(R.string.legal_agreement, SupportRoutes.LegalAgreement)
}
