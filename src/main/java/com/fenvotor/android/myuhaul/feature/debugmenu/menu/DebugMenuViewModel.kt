/*
 * Builds and drives the debug menu's screen state. At construction every DebugSetting becomes a
 * DebugItem with a spaced title and a starting value, a fixed subset is grouped into named
 * sections, and the rest stay as loose items. A coroutine then follows enterprise login state to
 * show the signed-in member and fetch an impersonation URL. UI-facing methods write toggles and
 * feature overrides to encrypted preferences or FeatureManager, then mirror each change into the
 * one MutableStateFlow that uiState exposes read-only.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.data.model.DebugSetting
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.OverrideFeatureValue
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.repo.EnterpriseAuthRepo.LoginState
import com.cyvalia.network.repo.EnterprisePermissionRepo
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger

import kotlin.text.MatchResult
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DebugMenuViewModel(
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val enterpriseAuthRepo: EnterpriseAuthRepo,
    private val featureManager: FeatureManager,
    private val buildConfigService: BuildConfigService,
    private val logger: Logger,
    private val authRepository: AuthRepository,
    private val locationRepo: UhiLocationRepo,
    private val enterprisePermissionRepo: EnterprisePermissionRepo,
) :
    ViewModel() {
    /**
     * Splits a PascalCase enum name into words: each match is one capital followed by lowercase
     * letters, so "ShouldUseProduction" gives "Should Use Production". Characters outside any
     * match, such as digits, are left out of the title.
     */
    private val capitalLetterRegex = "([A-Z][a-z]*)".toRegex()

    /**
     * Declared without a value because the first state depends on the items built in init, and
     * uiState can only wrap it once it is assigned.
     */
    private val _uiState: MutableStateFlow<DebugMenuUiState>
    val uiState: StateFlow<DebugMenuUiState>

    init {
        val dynamicItems =
            DebugSetting.entries.map { debugSetting ->
                val title =
                    capitalLetterRegex.findAll(debugSetting.name).map(MatchResult::value)
                        .joinToString(" ")
                // Only Toggle settings start from a stored boolean. Every other type gets Unit,
                // because its value is not a stored flag. Since the when is used as an expression,
                // a new Type must be handled here before the code compiles.
                val initVal: Any = when (debugSetting.type) {
                    DebugSetting.Type.Toggle -> iEncryptedSharedPreferences.getBoolean(
                        key = debugSetting.key,
                    )

                    DebugSetting.Type.WebView,
                    DebugSetting.Type.SubScreen,
                    DebugSetting.Type.Action,
                    DebugSetting.Type.OverridesDropDownMenu,
                    -> Unit
                }

                DebugItem(
                    title = title,
                    debugSetting = debugSetting,
                    value = initVal,
                )
            }

        // Every DebugSetting entry was mapped above, so each first call finds its item. The
        // sections hold the same DebugItem instances as dynamicItems.
        val staticItems =
            listOf(
            DebugMenuUiState.Section(
                title = "Team Members",
                listOf(
                    dynamicItems.first { it.debugSetting == DebugSetting.SignIn },
                    dynamicItems.first { it.debugSetting == DebugSetting.AdminTool },
                ),
            ),

            DebugMenuUiState.Section(
                title = "Debug",
                listOf(
                    dynamicItems.first { it.debugSetting == DebugSetting.HybridWebLibraryTestPage },
                    dynamicItems.first { it.debugSetting == DebugSetting.ShouldUseProduction },
                ),
            ),

            DebugMenuUiState.Section(
                title = "Features",
                listOf(
                    dynamicItems.first { it.debugSetting == DebugSetting.FeatureToggleOverridesScreen },
                    dynamicItems.first { it.debugSetting == DebugSetting.Orders },
                    dynamicItems.first { it.debugSetting == DebugSetting.TruckShare},
                ),
            ),

            DebugMenuUiState.Section(
                title = "Location",
                listOf(
                    dynamicItems.first { it.debugSetting == DebugSetting.AllowLocationOverride },
                    dynamicItems.first { it.debugSetting == DebugSetting.EnableNavigationSimulation},
                    dynamicItems.first { it.debugSetting == DebugSetting.EnableNavigationLogs },
                    dynamicItems.first { it.debugSetting == DebugSetting.ResetNavigationTerms },
                ),
            ),
        )

        // Keeps the items that appear in no section, so each setting shows up exactly once, either
        // in a section or in nonSectionDebugItems.
        val outSideSections = dynamicItems.filter { debugItem ->
            staticItems.all { section ->
                !section.debugItems.contains(debugItem)
            }
        }

        _uiState =
            MutableStateFlow(
                DebugMenuUiState(
                    sections = staticItems,
                    nonSectionDebugItems = outSideSections,
                ),
            )
        uiState = _uiState.asStateFlow()

        // Runs for the ViewModel's lifetime. A SystemMember login refreshes the name, title and
        // permissions on every emission. Any other state, including a different user type, only
        // clears isLoggedIn and leaves username, title and impersonateUrl as they were.
        viewModelScope.launch {
            enterpriseAuthRepo.loginStateFlow.collect {
                when (val user = (it as? LoginState.IsLogin)?.enterpriseUser) {
                    is EnterpriseUser.SystemMember -> {
                        _uiState.update { state ->
                            state.copy(
                                isLoggedIn = true,
                                username = "${user.firstName} ${user.lastName}",
                                title = user.jobTitle,
                            )
                        }

                        fetchEnterprisePermissions()
                    }
                    else -> {
                        _uiState.update { state -> state.copy(isLoggedIn = false) }
                    }
                }
            }
        }
    }

    /**
     * A null toggleNewValue means flip the stored value. ShouldUseProduction is never written
     * here: it only opens the confirmation dialog, and the write happens in
     * updateUsingTestDomainToggle once the user confirms.
     */
    fun updateToggle(
        debugItem: DebugItem,
        toggleNewValue: Boolean? = null,
    ) {
        val newDebugValue = toggleNewValue ?: run {
            !iEncryptedSharedPreferences.getBoolean(
                key = debugItem.debugSetting.key,
            )
        }

        // Switching location override off also drops any overridden location, so no stale override
        // stays in effect. This runs before the preference is written.
        if (debugItem.debugSetting == DebugSetting.AllowLocationOverride && !newDebugValue) {
            locationRepo.updateOverrideLocation(null)
        }
        if (debugItem.debugSetting == DebugSetting.ShouldUseProduction) {
            _uiState.update { it.copy(shouldShowLogoutConfirmDialog = true) }
        } else {
            iEncryptedSharedPreferences.setBoolean(debugItem.debugSetting.key, newDebugValue)
            _uiState.update { state -> state.updateDebugItem(debugItem, newDebugValue) }
        }
    }

    /**
     * Only records which override tab is selected; nothing is persisted.
     */
    fun selectTab(tab: DebugMenuUiState.OverrideFeatureTab) {
        _uiState.update {
            it.copy(selectedTab = tab)
        }
    }

    /**
     * Matches the setting key against FeatureItem serial names. It throws if none matches, so it
     * is only meant for override settings. updateOverrides uses firstOrNull and returns instead.
     */
    fun getInitOverrides(debugItem: DebugItem): OverrideFeatureValue {
        return FeatureItem
            .entries
            .first { it.serialName == debugItem.debugSetting.key }.let { featureItem ->
                featureManager.getFeatureOverrideValue(featureItem)
            }
    }

    /**
     * Flips the stored boolean. For override settings the item then shows the feature's current
     * override text instead of the boolean.
     */
    fun updateFeatureToggleOverridesToggle(debugItem: DebugItem) {
        val newDebugValue = !iEncryptedSharedPreferences.getBoolean(
            key = debugItem.debugSetting.key,
        )

        iEncryptedSharedPreferences.setBoolean(debugItem.debugSetting.key, newDebugValue)

        _uiState.update { state ->
            state.updateDebugItem(
                debugItem,
                if (debugItem.debugSetting.isOverrides) {
                    getInitOverrides(debugItem = debugItem).text
                } else {
                    newDebugValue
                },
            )
        }
    }

    fun updateOverrides(
        debugItem: DebugItem,
        newValue: String,
    ) {
        // override feature value
        val featurItem =
            FeatureItem.entries.firstOrNull { it.serialName == debugItem.debugSetting.key }

        // A setting with no matching FeatureItem is ignored, and the UI state stays unchanged.
        if (featurItem == null) {
            return
        }

        // "Default" removes the override so FeatureManager falls back to its normal value. Any
        // other string changes nothing in FeatureManager, but it is still copied into the item's
        // UI value below.
        when (newValue) {
            "Default" -> featureManager.removeFeatureOverride(featurItem)
            "Enabled" -> featureManager.setFeatureOverride(featurItem, true)
            "Disabled" -> featureManager.setFeatureOverride(featurItem, false)
        }

        _uiState.update { state -> state.updateDebugItem(debugItem, newValue) }
    }

    /**
     * Runs only after the logout confirmation. The flag is stored and the dialog hidden before the
     * one-second pause. The customer logout and the restart request come after, so the app
     * restarts with the new setting already saved.
     */
    fun updateUsingTestDomainToggle() {
        viewModelScope.launch {
            val newDebugValue = !iEncryptedSharedPreferences.getBoolean(
                key = DebugSetting.ShouldUseProduction.key,
            )
            iEncryptedSharedPreferences.setBoolean(DebugSetting.ShouldUseProduction.key, newDebugValue)
            _uiState.update { it.copy(shouldShowLogoutConfirmDialog = false) }
            delay(1.seconds)
            authRepository.logout()
            _uiState.update { it.copy(shouldRestartTheApp = true) }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Errors are only printed and logged. Nothing in this method changes uiState on either
            // outcome.
            val logoutResult = enterpriseAuthRepo.logout()
            when (logoutResult) {
                is Failure -> {
                    logoutResult.error.exception.printStackTrace()
                    logger.error(
                        TAG,
                        "Failed to logout with mepAuthService",
                        logoutResult.error.exception,
                    )
                }
                is Success -> {} // No action needed on success
            }
        }
    }

    /**
     * Dismisses the dialog without touching ShouldUseProduction, so the stored setting stays as it
     * was.
     */
    fun hideLogoutConfirmDialog() {
        _uiState.update {
            it.copy(shouldShowLogoutConfirmDialog = false)
        }
    }

    /**
     * Launched again on each SystemMember emission. A failure clears impersonateUrl. A success
     * sets it only when an app's slug equals AUTH_SLUG ignoring case and its url is non-null;
     * otherwise the previous URL is kept.
     */
    private fun fetchEnterprisePermissions() {
        viewModelScope.launch {
            when (val result = enterprisePermissionRepo.getAppPermission()) {
                is Failure -> {
                    logger.warn(TAG, LogMessage.Error(result.error.exception))
                    _uiState.update { it.copy(impersonateUrl = null) }
                }
                is Success -> {
                    result.value.firstOrNull {
                        it.slug.equals(AUTH_SLUG, ignoreCase = true)
                    }?.let { appItem ->
                        appItem.url?.let { authUrl ->
                            _uiState.update { state ->
                                state.copy(impersonateUrl = authUrl)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * TAG tags every log line from this class. AUTH_SLUG picks the app entry whose URL becomes
     * impersonateUrl.
     */
    private companion object {
        const val TAG = "DebugMenuViewModel"
        const val TESTER_ENTITY = "691010"
        private const val AUTH_SLUG = "FenvoTorDeveloperAuthenticate"
    }
}
