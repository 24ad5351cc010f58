package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.event.SupportEvent

/**
 * Every entry overrides the default event. None sets url, so each keeps the default.
 */
enum class AdditionalSupportItems(
    val topic: Int,
    val event: SupportEvent = SupportEvent.NavigateToWebView,
    val url: String = ""
) {
    PRIVACY(R.string.privacy, SupportEvent.NavigateToPrivacy),
    VERSION(R.string.version_number, SupportEvent.Nothing),
    LEGAL_AGREEMENT(R.string.legal_agreement, SupportEvent.LegalAgreement),
}
