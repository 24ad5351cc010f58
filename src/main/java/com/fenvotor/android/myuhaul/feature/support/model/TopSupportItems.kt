package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.SupportResources
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

/**
 * Narrows icon to a non-null Int, so every top entry must name a drawable. Entries come back from
 * entries in the order declared here.
 */
enum class TopSupportItems(
    override val topic: Int,
    override val icon: Int,
    override val route: SupportRoutes
) : SupportItems {
    ROADSIDE_ASSISTANCE(SupportResources.string.roadside_assistance, SupportResources.drawable.ic_roadside_assistance, SupportRoutes.RoadsideAssistance),
    FAQS(SupportResources.string.faqs, SupportResources.drawable.ic_faqs, SupportRoutes.Faq),
    RESOURCE(SupportResources.string.resources, SupportResources.drawable.ic_resources, SupportRoutes.Resource),
    REPORT_ACCIDENT_DAMAGE(SupportResources.string.report_accident_or_damage, SupportResources.drawable.ic_report_accident_or_damage, SupportRoutes.ReportAccidentOrDamage),
    CONTACT_US(SupportResources.string.contact_us, SupportResources.drawable.ic_contact_us, SupportRoutes.ContactUs)

}
