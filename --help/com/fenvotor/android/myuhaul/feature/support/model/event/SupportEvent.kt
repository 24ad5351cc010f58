package com.fenvotor.android.myuhaul.feature.support.model.event

/**
 * Every case is a singleton; data object only adds a readable toString.
 */
sealed class SupportEvent {
    object Nothing : SupportEvent()
    object NavigateToResourceDetail : SupportEvent()
    data object NavigateToDialer : SupportEvent()
    object NavigateToPrivacy : SupportEvent()
    object LegalAgreement : SupportEvent()
    object EmailUs : SupportEvent()
    object NavigateToWebView : SupportEvent()
    data object NavigateToContactUs : SupportEvent()
}
