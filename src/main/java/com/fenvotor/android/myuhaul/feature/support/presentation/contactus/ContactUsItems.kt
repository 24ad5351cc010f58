/*
 * Lists the contact options shown on the contact-us screen, each with a label string, an icon and
 * a support route; rows appear in declaration order.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.contactus

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

enum class ContactUsItems(
    override val topic: Int,
    override val icon: Int,
    override val route: SupportRoutes,
    val isEnglishOnly: Boolean,
) : SupportItems {

    /**
     * Only this entry is marked English-only; its route object is created once, when the enum is
     * first loaded.
     */
    LIVE_CHAT(
        R.string.live_chat,
        R.drawable.ic_live_chat,
        SupportRoutes.ContactUs.LiveChat(),
        true,
    ),

    REQUEST_CALL_BACK(
        R.string.request_a_callback,
        R.drawable.ic_callback,
        SupportRoutes.ContactUs.RequestCallBack,
        false,
    ),

    CALL_US(
        R.string.call_us_desc,
        R.drawable.ic_contact,
        SupportRoutes.ContactUs.CallUs,
        false,
    ),
}
