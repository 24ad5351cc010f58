package com.fenvotor.android.myuhaul.feature.support.presentation.contactus

import com.fenvotor.android.myuhaul.feature.support.SupportResources
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

/**
 * Entry order sets the row order on the Contact Us screen, which lists entries as declared.
 * isEnglishOnly is carried per item and is not read by that screen.
 */
enum class ContactUsItems(
    override val topic: Int,
    override val icon: Int,
    override val route: SupportRoutes,
    val isEnglishOnly: Boolean,
) : SupportItems {

    /**
     * LiveChat() is built once with this constant, so every tap on this row passes the same route
     * instance.
     */
    LIVE_CHAT(
        SupportResources.string.live_chat,
        SupportResources.drawable.ic_live_chat,
        SupportRoutes.ContactUs.LiveChat(),
        true,
    ),

    REQUEST_CALL_BACK(
        SupportResources.string.request_a_callback,
        SupportResources.drawable.ic_callback,
        SupportRoutes.ContactUs.RequestCallBack,
        false,
    ),

    CALL_US(
        SupportResources.string.call_us_desc,
        SupportResources.drawable.ic_contact,
        SupportRoutes.ContactUs.CallUs,
        false,
    ),
}
