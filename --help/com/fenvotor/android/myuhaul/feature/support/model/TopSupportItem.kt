package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.event.SupportEvent

/**
 * Every entry sets its own icon, so the null default is never used here.
 */
enum class TopSupportItem(
    val topic: Int,
    val icon: Int? = null,
    val event: SupportEvent = SupportEvent.NavigateToWebView,
    val url: String = "1"
) {
    ROADSIDE_ASSISTANCE(R.string.roadside_assistance, R.drawable.ic_roadside_assistance, SupportEvent.NavigateToWebView, "https://rental.example/Help/"),
    FAQS(R.string.faqs, R.drawable.ic_faqs, SupportEvent.NavigateToWebView, "https://rental.example/FrequentlyAskedQuestions/"),
    /**
     * Entries that don't open a web view pass "1", which is the same as the default url.
     */
    RESOURCE(R.string.resources, R.drawable.ic_resources, SupportEvent.NavigateToResourceDetail, "1"),
    CONTACT_US(R.string.contact_us, R.drawable.ic_callback, SupportEvent.NavigateToContactUs, "1"),
}
