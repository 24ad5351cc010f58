/*
 * Backs a military-information profile screen. It loads any saved record when created, then guides
 * the user through a cascading choice of country, then branch, then rank. Each choice clears the
 * fields that depend on it and fetches the next list from UhiProfileRepo, and the user can finally
 * submit or delete the record. All screen data sits in one MilitaryInfoUiState flow, and one-off
 * messages go through a separate nullable snackbar flow. Every repository call follows the same
 * steps: raise isLoading, await the result, and on failure log and route the error to the snackbar
 * (API errors through defaultHandler, a missing login to a login prompt), then lower isLoading.
 */
package com.fenvotor.android.myuhaul.profile.screen.military

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.api.ApiResult
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.feature.profile.R as ProfileResourceIds
import com.cyvalia.mobileapi.customer.model.MilitaryRankInfo
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The application context is used only to resolve snackbar strings through getString.
 */
@HiltViewModel
class MilitaryInfoViewModel @Inject constructor(
    private val uhiProfileRepo: UhiProfileRepo,
    private val logger: Logger,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * The country list is seeded from every UhiMilitaryCountry entry, so countries need no network
     * call. Branch and rank lists start at whatever MilitaryInfoUiState defaults to.
     */
    private val _uiState = MutableStateFlow<MilitaryInfoUiState>(
        MilitaryInfoUiState(militaryCountryList = UhiMilitaryCountry.entries.toImmutableList()),
    )
    val uiState: StateFlow<MilitaryInfoUiState> = _uiState.asStateFlow()

    /**
     * Null means no message is pending. Because a StateFlow replays its latest value to new
     * collectors, a message stays visible to the screen until something resets it.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg: StateFlow<UiEvent.ShowSnackBar?> = _snackbarMsg.asStateFlow()

    init {
        // Runs once per ViewModel instance. The screen can call getMilitaryInfo again later to
        // refresh.
        getMilitaryInfo()
    }

    fun onCountrySelected(country: UhiMilitaryCountry) {
        viewModelScope.launch {
            // A new country invalidates both branch and rank, so both lists and both selections
            // are cleared before the fetch. This keeps a branch from the previous country from
            // being submitted.
            _uiState.update { it.copy(isLoading = true, currentCountry = country, militaryBranchList = persistentListOf(), currentBranch = null, militaryRankList = persistentListOf(), currentRank = null) }
            when (val resp = uhiProfileRepo.getMilitaryBranches(country)) {
                is ApiResult.Failure -> {
                    logger.error(TAG, LogMessage.SimpleMessage("failed getting military branches for ${country.country}"))
                    when (val err = resp.error) {
                        is CustomerRepoError.ApiError -> defaultHandler(_snackbarMsg, err.err.toApiResponseError())
                        CustomerRepoError.NoLoggedInCustomerError -> _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                    }
                }
                is ApiResult.Success -> {
                    val branches = resp.value.toImmutableList()
                    _uiState.update { it.copy(militaryBranchList = branches) }

                    if (branches.size == 1) { // auto-select if there's only one branch available
                        // This only sets currentBranch and does not call onBranchSelected, so the
                        // rank list stays empty until a branch is picked explicitly.
                        _uiState.update { it.copy(currentBranch = branches.single()) }
                    }
                }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun onBranchSelected(branch: String) {
        viewModelScope.launch {
            // A new branch invalidates the rank, so the rank list and selection are cleared. The
            // country and branch list are kept.
            _uiState.update { it.copy(isLoading = true, currentBranch = branch, militaryRankList = persistentListOf(), currentRank = null) }
            when (val resp = uhiProfileRepo.getMilitaryRanks(branch)) {
                is ApiResult.Failure -> {
                    logger.error(TAG, LogMessage.SimpleMessage("failed getting military ranks for $branch"))
                    when (val err = resp.error) {
                        is CustomerRepoError.ApiError -> defaultHandler(_snackbarMsg, err.err.toApiResponseError())
                        CustomerRepoError.NoLoggedInCustomerError -> _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                    }
                }
                is ApiResult.Success -> {
                    // Ranks are taken from the response's ranks property, whereas branches are the
                    // response value itself.
                    val ranks = resp.value.ranks.toImmutableList()
                    _uiState.update { it.copy(militaryRankList = ranks) }

                    if (ranks.size == 1) { // auto-select if there's only one rank available
                        // For example, if a branch returns exactly one rank, currentRank is filled
                        // at once and the form can be submitted without a rank pick.
                        _uiState.update { it.copy(currentRank = ranks.single()) }
                    }
                }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Stores the raw text unchanged. updateMilitaryInfo sends it as-is.
     */
    fun onDodIdentificationNumberChanged(dodIdentificationNumber: String) =
        _uiState.update { it.copy(currentDodIdentificationNumber = dodIdentificationNumber) }

    fun onNavigateUp() {
        // Resets the selections and the finished flag so that reopening the form starts fresh. The
        // branch and rank lists, the DoD number and the loaded militaryInfo are left as they are.
        _uiState.update { it.copy(currentCountry = null, currentBranch = null, currentRank = null, updateMilitaryInfoFinished = false) }
        // Clears any pending message so the flow does not replay it to the next collector.
        _snackbarMsg.update { null }
    }

    fun onRankSelected(rank: MilitaryRankInfo) = _uiState.update { it.copy(currentRank = rank) }

    fun deleteMilitaryInfo() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            when (val resp = uhiProfileRepo.deleteMilitaryInfo()) {
                is ApiResult.Failure -> {
                    logger.error(TAG, LogMessage.SimpleMessage("failed deleting military info"))
                    when (val err = resp.error) {
                        is CustomerRepoError.ApiError -> defaultHandler(_snackbarMsg, err.err.toApiResponseError())
                        CustomerRepoError.NoLoggedInCustomerError -> _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                    }
                }
                is ApiResult.Success -> {
                    _snackbarMsg.showSnackBar(context.getString(ProfileResourceIds.string.military_information_deleted))
                    // militaryInfo is set to null because the saved record no longer exists.
                    // Setting updateMilitaryInfoFinished tells the screen the operation is
                    // complete.
                    _uiState.update { it.copy(militaryInfo = null, isLoading = false, updateMilitaryInfoFinished = true) }
                }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * On success the loaded record replaces militaryInfo. On failure the previous value is kept.
     */
    fun getMilitaryInfo() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            when (val resp = uhiProfileRepo.getMilitaryInfo()) {
                is ApiResult.Failure -> {
                    logger.error(TAG, LogMessage.SimpleMessage("failed getting military info"))
                    when (val err = resp.error) {
                        is CustomerRepoError.ApiError -> defaultHandler(_snackbarMsg, err.err.toApiResponseError())
                        CustomerRepoError.NoLoggedInCustomerError -> _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                    }
                }
                is ApiResult.Success -> _uiState.update { it.copy(militaryInfo = resp.value) }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun updateMilitaryInfo() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Takes one snapshot of the selections, so edits made while the request is in flight
            // do not affect this body.
            val currentUiState = uiState.value
            val body = UpdateMilitaryInfoRequestBody(
                branchName = currentUiState.currentBranch.orEmpty(),
                dodIdentificationNumber = currentUiState.currentDodIdentificationNumber,
                rankName = currentUiState.currentRank?.rankName,
            )
            when (val resp = uhiProfileRepo.updateMilitaryInfo(body)) {
                is ApiResult.Failure -> {
                    logger.error(TAG, LogMessage.SimpleMessage("failed updating military info"))
                    when (val err = resp.error) {
                        is CustomerRepoError.ApiError -> defaultHandler(_snackbarMsg, err.err.toApiResponseError())
                        CustomerRepoError.NoLoggedInCustomerError -> _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                    }
                }
                is ApiResult.Success -> {
                    // hasMilitaryInfo reflects the record loaded earlier, because militaryInfo is
                    // not reloaded after a successful update. For example, a first submission with
                    // no saved record shows the added message, while a later edit shows the
                    // updated message.
                    val msg =
                        if (_uiState.value.hasMilitaryInfo) context.getString(ProfileResourceIds.string.military_information_updated)
                        else context.getString(ProfileResourceIds.string.military_information_added)
                    _snackbarMsg.showSnackBar(msg)
                }
            }
            // Runs after either outcome, so updateMilitaryInfoFinished becomes true even when the
            // request failed.
            _uiState.update { it.copy(isLoading = false, updateMilitaryInfoFinished = true) }
        }
    }

    companion object {
        /**
         * Used as the logger tag for every error logged by this ViewModel.
         */
        private const val TAG = "MilitaryInfoViewModel"
    }
}
