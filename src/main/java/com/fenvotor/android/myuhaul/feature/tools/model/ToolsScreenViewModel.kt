/*
 * Holds the tools screen state in one ToolsUiState flow that the UI reads through uiState. On
 * creation it starts several coroutines in viewModelScope, each collecting one repository or
 * feature flow and copying its latest value into a single field of that state. The public methods
 * handle biometric unlock of the organizer, cancelling its lock countdown, re-reading the debug
 * setting, and search input, where an exact query can turn on the debug menu and save that choice.
 * All writes go through _uiState.update, so concurrent collectors change only their own fields.
 */
package com.fenvotor.android.myuhaul.feature.tools.model

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.core.network.embedded.enums.CardType
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.fenvotor.android.myuhaul.feature.tools.R
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ToolsScreenViewModel(
    private val buildConfigService: BuildConfigService,
    private val customerRepo: AuthRepository,
    private val featureManager: FeatureManager,
    private val dynamicContentRepo: DynamicContentRepo,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val organizerSettingsRepo: OrganizerSettingRepo,
    private val uhiProfileRepo: UhiProfileRepo,
    private val logger: Logger,
    private val organizerLockCountdownManager: OrganizerLockCountdownManager,
    private val context: Context
) : ViewModel() {

    /**
     * The debug menu starts visible in debug builds or when the saved flag is true; the card list
     * stays empty until cardFlow first emits.
     */
    private val _uiState = MutableStateFlow(
        ToolsUiState(
            showDebugMenu = buildConfigService.isDebug ||
                iEncryptedSharedPreferences.getBoolean(DEBUG_TOOL_PREF_KEY),
            dynamicCards = persistentListOf()
        )
    )
    val uiState: StateFlow<ToolsUiState> = _uiState.asStateFlow()

    /**
     * Each call starts its own coroutine that keeps collecting until the ViewModel is cleared, so
     * the order of their first updates is not fixed.
     */
    init {
        checkForCustomerAuthState()
        checkTripPlanner()
        checkForCustomerCorporateAccount()
        loadCardFlow()
        observeOrganizerLockState()
    }

    /**
     * Updates state if customer is logged in or not
     */
    private fun checkForCustomerAuthState() {
        // Every auth state other than LoggedIn is shown as logged out.
        customerRepo.authState.onEach {
            if (it is AuthState.LoggedIn) {
                _uiState.update { uiState ->
                    uiState.copy(isUserLoggedIn = true)
                }
            } else {
                _uiState.update { uiState ->
                    uiState.copy(
                        isUserLoggedIn = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Update state if customer has corporate account or not
     */
    private fun checkForCustomerCorporateAccount() = viewModelScope.launch {
        // The whole account state is copied as received, with no filtering here.
        uhiProfileRepo.accountState.collect { accountState ->
            _uiState.update { uiState ->
                uiState.copy(accountState = accountState)
            }
        }
    }

    /**
     * Update state if trip planner should be shown or not
     */
    private fun checkTripPlanner() = viewModelScope.launch {
        featureManager.isFeatureEnabled(FeatureItem.InAppNavigation).collect {
            _uiState.update { uiState ->
                uiState.copy(showTripPlanner = it)
            }
        }
    }

    /**
     * Fetches tool cards from dynamic content repo
     */
    private fun loadCardFlow() {
        viewModelScope.launch {
            // Each emission replaces the whole list rather than merging it. For example, five
            // components holding three cards, one of type Tool, give a one-item list.
            dynamicContentRepo.cardFlow
                .collect { cards ->
                    val toolCards = cards.filterIsInstance<Component.Card>()
                        .filter { card -> card.type == CardType.Tool }
                        .toImmutableList()
                    _uiState.update { uiState ->
                        uiState.copy(dynamicCards = toolCards)
                    }
                }
        }
    }

    /**
     * Observes the organizer lock state from the repository and updates the UI state
     * when it changes
     */
    private fun observeOrganizerLockState() {
        viewModelScope.launch {
            organizerSettingsRepo.shouldOrganizerShowLockedState().collect { isLocked ->
                _uiState.update { uiState ->
                    uiState.copy(shouldOrganizerShowLockedState = isLocked)
                }
            }
        }
    }

    /**
     * Authenticates the organizer using biometrics
     * If successful, unlocks the organizer feature
     * Otherwise logs that biometric authentication could not be started
     */
    fun authenticateWithBiometrics(activity: FragmentActivity?) {
        // With no activity there is nothing to host the prompt, so this branch logs the same
        // message as the failure callback.
        if (activity != null) {
            // The first callback unlocks the organizer; the second only logs and leaves the lock
            // state unchanged.
            BiometricHelper.activeBiometric(
                activity,
                { onOrganizerBiometricUnLocked() },
                {
                    val errorMessage = context.getString(R.string.failed_to_start_biometric_authentication)
                    logger.info(TAG, errorMessage)
                }
            )
        } else {
            val errorMessage = context.getString(R.string.failed_to_start_biometric_authentication)
            logger.info(TAG, errorMessage)
        }
    }

    /**
     * Cancels the organizer lock countdown
     */
    fun cancelOrganizerLockCountdown() {
        // Only delegates; the lock flag shown in the UI still comes from the settings repo flow.
        organizerLockCountdownManager.cancel()
    }

    /**
     * Uses the same two sources as the initial state, so a flag saved after creation only shows up
     * once this is called. The read sits inside update, so it may run again if another collector
     * writes at the same time.
     */
    fun loadDebugSetting() {
        _uiState.update {
            val isDebugMenuActive = buildConfigService.isDebug ||
                iEncryptedSharedPreferences.getBoolean(DEBUG_TOOL_PREF_KEY)
            it.copy(showDebugMenu = isDebugMenuActive)
        }
    }

    /**
     * Updates the organizer lock state in the repository
     */
    fun onOrganizerBiometricUnLocked() {
        // Does not touch _uiState; the screen unlocks only when shouldOrganizerShowLockedState
        // emits the new value into the collector started in init.
        organizerSettingsRepo.unlock()
    }

    fun onSearch(query: String) {
        // The match is exact and case-sensitive, and applies only while the menu is hidden; once
        // it is shown, the same text is treated as an ordinary search.
        if (query == DEBUG_KEY && !_uiState.value.showDebugMenu) {
            // Saving the flag lets loadDebugSetting and later instances of this ViewModel show the
            // menu without the key being typed again.
            iEncryptedSharedPreferences.setBoolean(DEBUG_TOOL_PREF_KEY, true)
            // The search term is cleared so the key is not left in the box as a filter.
            _uiState.update { it.copy(searchTerm = "", showDebugMenu = true) }
        } else {
            _uiState.update { it.copy(searchTerm = query) }
        }
    }

    private companion object {
        const val TAG = "ToolsScreenViewModel"
        const val DEBUG_KEY = "Robin Q"
        /**
         * The preference key used both to read and to write the saved debug flag.
         */
        const val DEBUG_TOOL_PREF_KEY = "debugToolPrefKey"
    }
}
