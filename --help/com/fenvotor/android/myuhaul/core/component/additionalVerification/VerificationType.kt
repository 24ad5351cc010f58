package com.fenvotor.android.myuhaul.core.component.additionalVerification

import com.fenvotor.android.myuhaul.core.component.R

/**
 * Each entry pairs a title string resource with its icon drawable.
 */
enum class VerificationType(val titleRes: Int, val iconRes: Int) {
    Employer(R.string.item_employer_verified, R.drawable.employer),
    LeaseAgreement(R.string.item_current_lease_agreement, R.drawable.lease_agreement),
    Passport(R.string.item_passport, R.drawable.passport),
}
