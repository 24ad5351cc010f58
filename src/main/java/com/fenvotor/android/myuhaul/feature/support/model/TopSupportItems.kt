/*
 * Lists the support entries shown at the top of the screen. Each entry sets a topic string
 * resource, a drawable icon and a SupportRoutes destination.
 */
package com.fenvotor.android.myuhaul.feature.support.model

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

enum class TopSupportItems(
    override val topic: Int,
    override val icon: Int,
    override val route: SupportRoutes
) : SupportItems {
    ROADSIDE_ASSISTANCE(R.string.roadside_assistance, R.drawable.ic_roadside_assistance, SupportRoutes.RoadsideAssistance),
    FAQS(R.string.faqs, R.drawable.ic_faqs, SupportRoutes.Faq),
    RESOURCE(R.string.resources, R.drawable.ic_resources, SupportRoutes.Resource),
    REPORT_ACCIDENT_DAMAGE(R.string.report_accident_or_damage, R.drawable.ic_report_accident_or_damage, SupportRoutes.ReportAccidentOrDamage),
    CONTACT_US(R.string.contact_us, R.drawable.ic_contact_us, SupportRoutes.ContactUs)

}
