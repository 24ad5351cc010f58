package com.fenvotor.android.myuhaul.profile.screen.military

import Il.b_2
import Jl.j_2

import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.mobileapi.customer.model.MilitaryRankInfo
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry

internal data class MilitaryInfoUiState(
    val isLoading: Boolean = false,
    val militaryInfo: MilitaryInfoDTO? = null,
    val currentDodIdentificationNumber: String = "",
    val militaryCountryList: b_2<UhiMilitaryCountry> = j_2.k1,
    val currentCountry: UhiMilitaryCountry? = null,
    val militaryBranchList: b_2<String> = j_2.k1,
    val currentBranch: String? = null,
    val militaryRankList: b_2<MilitaryRankInfo> = j_2.k1,
    val currentRank: MilitaryRankInfo? = null,
    val updateMilitaryInfoFinished: Boolean = false
) {
    /**
     * True only for a non-null rank name with at least one non-whitespace character, so a blank
     * rank counts as no military info.
     */
    val hasMilitaryInfo: Boolean
        get() = militaryInfo?.rankName?.isNotBlank() == true

    /**
     * Only the branch is required; country and rank may still be null when saving.
     */
    val isSaveButtonEnabled: Boolean
        get() = currentBranch != null
}
