/*
 * Immutable state for the military info screen: the loaded record, the DoD identification number
 * text, the country, branch and rank option lists with the current choice of each, and flags for
 * loading and for a finished update. Both derived flags are recomputed on every read.
 */
package com.fenvotor.android.myuhaul.profile.screen.military

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.mobileapi.customer.model.MilitaryRankInfo
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry

data class MilitaryInfoUiState(
    val isLoading: Boolean = false,
    val militaryInfo: MilitaryInfoDTO? = null,
    val currentDodIdentificationNumber: String = "",
    val militaryCountryList: ImmutableList<UhiMilitaryCountry> = persistentListOf(),
    val currentCountry: UhiMilitaryCountry? = null,
    val militaryBranchList: ImmutableList<String> = persistentListOf(),
    val currentBranch: String? = null,
    val militaryRankList: ImmutableList<MilitaryRankInfo> = persistentListOf(),
    val currentRank: MilitaryRankInfo? = null,
    val updateMilitaryInfoFinished: Boolean = false
) {
    /**
     * True only when a record is loaded and its rankName is non-null and not blank.
     */
    val hasMilitaryInfo: Boolean
        get() = militaryInfo?.rankName?.isNotBlank() == true

    /**
     * Depends only on a branch being chosen, so country and rank may still be null.
     */
    val isSaveButtonEnabled: Boolean
        get() = currentBranch != null
}
