/*
 * Keeps the app's set of enabled features in sync with a remote feature toggle service and with
 * local debug overrides. On construction it loads the stored overrides, then watches the app auth
 * state, the enterprise login state and the nearby location. Each distinct combination triggers a
 * fetch whose parsed result becomes the original list, and the enabled list is then rebuilt from
 * it, with overrides applied only while the debug override setting is on. A separate fetch reads
 * the critical version code; both fetches mark the service down on a 5xx HTTP status and up on
 * success. Callers observe isFeatureEnabled, can force a refetch, and can set or clear overrides,
 * and each of these rebuilds the enabled list.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.ui.graphics.vector.ImageVector
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.data.model.DebugSetting
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.local.Customer
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleService
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.error.HttpError
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Holds its state in private mutable flows and exposes read-only views of some of them; it starts
 * background work on ioScope as soon as it is constructed.
 */
class FeatureManager(
    private val featureToggleService: FeatureToggleService,
    private val enterpriseAuthRepo: EnterpriseAuthRepo,
    private val authRepository: AuthRepository,
    private val locationRepo: UhiLocationRepo,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    @IOScope
    private val ioScope: CoroutineScope,
    private val logger: Logger,
    val context: Context,
    private val json: Json,
) {
    /**
     * Starts true, so the service counts as reachable until a fetch fails; only an HttpError with
     * status 500 to 511 sets it false, and any successful fetch sets it back to true.
     */
    private val _isFeatureToggleServiceUp = MutableStateFlow(true)
    val isFeatureToggleServiceUp: StateFlow<Boolean> = _isFeatureToggleServiceUp.asStateFlow()

    /**
     * Null only until the first fetch result is stored; a failed fetch stores an empty list, not
     * null, so isFeatureEnabled waits on this becoming non-null.
     */
    private val _originalFeatureItemList: MutableStateFlow<List<FeatureItem>?> = MutableStateFlow(null)
    val originalFeatureItemList: StateFlow<List<FeatureItem>?> = _originalFeatureItemList.asStateFlow()

    /**
     * The list that feature checks read: the original list with overrides applied and duplicates
     * removed, always rebuilt through updateEnabledFeatureItemList.
     */
    private val _enabledFeatureItemList: MutableStateFlow<List<FeatureItem>> = MutableStateFlow(emptyList())
    private val enabledFeatureItemList: StateFlow<List<FeatureItem>> = _enabledFeatureItemList.asStateFlow()

    /**
     * Holds at most one entry per feature when changed through setFeatureOverride, mirrored in
     * encrypted preferences under each feature's override key.
     */
    private val _overrideFeatures = MutableStateFlow<List<OverrideFeature>>(emptyList())
    private val overrideFeatures: StateFlow<List<OverrideFeature>> = _overrideFeatures.asStateFlow()

    /**
     * Null until a fetch parses an integer, and reset to null after any fetch or parse failure.
     */
    private val _criticalVersionCode = MutableStateFlow<Int?>(null)
    val criticalVersionCode: StateFlow<Int?> = _criticalVersionCode.asStateFlow()

    private fun fetchCriticalVersionCode() {
        // Launched and not awaited, so callers, including retryFetchFeatures, return before the
        // value is updated.
        ioScope.launch {
            val result = featureToggleService.getItem("criticalVersionCode")
            when (result) {
                is Failure -> {
                    logger.error(TAG, "Failed to get critical version code with featureToggleService", result.error.exception)
                    _criticalVersionCode.update { null }

                    if (result.error is HttpError) {
                        val httpError = result.error as HttpError
                        val statusCode = httpError.exception.response.status.value
                        // Statuses outside this range, such as 404, leave the service flag as it
                        // was.
                        if (statusCode in 500..511) {
                            _isFeatureToggleServiceUp.update { false }
                        }
                    }
                }
                is Success -> {
                    _isFeatureToggleServiceUp.update { true }
                    try {
                        // Trimming lets whitespace around the number pass, so " 42\n" becomes 42;
                        // any non-integer text lands in the catch and clears the value.
                        val criticalVersionCode = result.value.trim().toInt()
                        _criticalVersionCode.update { criticalVersionCode }
                    } catch (e: Exception) {
                        logger.error(TAG, "Failed to parse critical version code, server returned: ${result.value}", e)
                        _criticalVersionCode.update { null }
                    }
                }
            }
        }
    }

    init {
        // Overrides are loaded synchronously before the collector starts, so the first
        // enabled-list rebuild already sees them.
        getOverrideFeaturesFromSharedPref()
        ioScope.launch {
            // Init states are dropped so no fetch runs before auth and login have resolved;
            // combine also waits until all three flows have emitted at least once.
            val appAuthFlow = authRepository.authState
                .filter { it !is AuthState.Init }

            val loginStateFlow = enterpriseAuthRepo.loginStateFlow
                .filterNot { it is EnterpriseAuthRepo.LoginState.Init }

            val nearbyLocationFlow = locationRepo.currentNearbyLocationEntity

            combine(appAuthFlow, loginStateFlow, nearbyLocationFlow) { appAuthState, loginState, currentNearbyLocation ->
                Triple(appAuthState, loginState, currentNearbyLocation)
            }.distinctUntilChanged().mapLatest {
                val (appAuthState, loginState, currentNearbyLocation) = it
                val customer = if (appAuthState is AuthState.LoggedIn) {
                    appAuthState.customer
                } else {
                    null
                }
                val enterpriseUser = if (loginState is EnterpriseAuthRepo.LoginState.IsLogin) {
                    loginState.enterpriseUser
                } else {
                    null
                }

                updateFeatureItemList(customer, enterpriseUser, currentNearbyLocation)
            }.retry {
                delay(1000)
                true
            }.collect { originalFeatureItemList ->
                _originalFeatureItemList.update { originalFeatureItemList }
                // The raw list is stored first and the enabled list is rebuilt from it, the same
                // order retryFetchFeatures uses.
                updateEnabledFeatureItemList(originalFeatureItemList)
            }
        }
        fetchCriticalVersionCode()
    }

    /**
     * A null list leaves the enabled list untouched. With overrides on, original items are kept
     * unless an override turns them off, and every feature overridden on is added even if the
     * server did not send it; original [A, B] with A off and C on gives [B, C].
     */
    private fun updateEnabledFeatureItemList(originalFeatureItemList: List<FeatureItem>?) {
        if (originalFeatureItemList == null) return

        _enabledFeatureItemList.update {
            // The debug setting is read on each rebuild, so flipping it takes effect at the next
            // rebuild rather than immediately.
            if (iEncryptedSharedPreferences.getBoolean(DebugSetting.FeatureToggleOverrides.key)) {
                val onFeatureItemList = originalFeatureItemList.filter { currentFeatureItem ->
                    val matchingOverrideFeature =
                        overrideFeatures.value.find { featureItem -> featureItem.featureItem == currentFeatureItem }

                    matchingOverrideFeature == null || matchingOverrideFeature.isOn
                }

                val manualOnFeatureItemList = FeatureItem.entries.filter { currentFeatureItem ->
                    overrideFeatures.value.find { featureItem -> featureItem.featureItem == currentFeatureItem }?.isOn
                        ?: false
                }

                onFeatureItemList + manualOnFeatureItemList
            } else {
                originalFeatureItemList
            }.distinct()
        }
    }

    private fun getOverrideFeaturesFromSharedPref() {
        // Only features with a stored key become overrides; a missing key means no override, which
        // is not the same as off.
        val storedOverrideFeatures = FeatureItem.entries.mapNotNull { featureItem ->
            if (iEncryptedSharedPreferences.contains(featureItem.overrideSharedPrefKey)) {
                OverrideFeature(
                    featureItem = featureItem,
                    isOn = iEncryptedSharedPreferences.getBoolean(featureItem.overrideSharedPrefKey)
                )
            } else {
                null
            }
        }
        _overrideFeatures.update { storedOverrideFeatures }
    }

    /**
     * Returns the fetched list without storing it, leaving that to the callers. The customer GUID,
     * the hrGuid of a SystemMember enterprise user and the location entity code are each sent as
     * null when absent.
     */
    private suspend fun updateFeatureItemList(customer: Customer?, enterpriseUser: EnterpriseUser?, locationEntity: LocationEntity?): List<FeatureItem> {
        val result = featureToggleService.getAppEnabledFeatures(
            customer?.customerGuid?.toString(),
            (enterpriseUser as? EnterpriseUser.SystemMember)?.hrGuid,
            locationEntity?.entityCode
        )

        if (result is Failure) {
            logger.error(TAG, "Failed to get feature list with featureToggleService", result.error.exception)
            result.error.exception.printStackTrace()

            if (result.error is HttpError) {
                val httpError = result.error as HttpError
                val statusCode = httpError.exception.response.status.value
                if (statusCode in 500..511) {
                    _isFeatureToggleServiceUp.update { false }
                }
            }
        }

        // When no value is available, the method falls through to an empty list, which makes every
        // feature read as off.
        val featuresAsString: List<String>? = result.getOrNull()

        return if (featuresAsString != null) {
            _isFeatureToggleServiceUp.update { true }
            featuresAsString.map { item ->
                try {
                    // An entry that fails to decode becomes UNKNOWN instead of being dropped, so
                    // the result keeps one item per server entry.
                    json.decodeFromString(FeatureItem.serializer(), item)
                } catch (e: Exception) {
                    logger.warn(TAG, "Failed to parse $item with featureToggleService", e)
                    FeatureItem.UNKNOWN
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Emits true if the feature item is enabled/availableGlobally to the user, false otherwise.
     */
    fun isFeatureEnabled(featureItem: FeatureItem): Flow<Boolean> {
        // filterNotNull keeps this silent until a fetch result is stored, so callers never see
        // false from the initial empty enabled list; after that it emits whenever either flow
        // changes, possibly repeating the same value.
        return _originalFeatureItemList.filterNotNull().combine(enabledFeatureItemList) { _, enabledFeatures ->
            enabledFeatures
        }.map { it.any { item -> item == featureItem } }
    }

    /**
     * Suspends until auth and login have left Init and the location flow has emitted once, then
     * fetches in the caller's coroutine, outside the collector's retry and dedup chain; exceptions
     * from the fetch reach the caller.
     */
    suspend fun retryFetchFeatures() {
        val appAuthState = authRepository
            .authState
            .first { it !is AuthState.Init }
        val loginState = enterpriseAuthRepo
            .loginStateFlow
            .first { it !is EnterpriseAuthRepo.LoginState.Init }

        val nearbyLocation = locationRepo
            .currentNearbyLocationEntity
            .first()

        val customer = if (appAuthState is AuthState.LoggedIn) {
            appAuthState.customer
        } else {
            null
        }
        val enterpriseUser = if (loginState is EnterpriseAuthRepo.LoginState.IsLogin) {
            loginState.enterpriseUser
        } else {
            null
        }

        val updatedList = updateFeatureItemList(customer, enterpriseUser, nearbyLocation)
        _originalFeatureItemList.update { updatedList }
        updateEnabledFeatureItemList(updatedList)
        fetchCriticalVersionCode()
    }

    /**
     * This method is to get how to display on UI, fulfill the following cases:
     * 1. when there is no override flag specified and the feature is enabled -> display default, enabled
     * 2. when there is no override flag specified and the feature is disabled -> display default, disabled
     * 3. when there is override flag enabled -> display enabled, enabled
     * 4. when there is override flag disabled -> display disabled, disabled
     * When feature toggle overrides are turned off, both texts follow the feature's original state.
     */
    fun getFeatureOverrideValue(featureItem: FeatureItem): OverrideFeatureValue {
        val overrideOnFeatures = overrideFeatures.value.filter { it.isOn }
        val overrideOffFeatures = overrideFeatures.value.filterNot { it.isOn }
        val originalFeatureItemList = originalFeatureItemList.value

        val labelTextResId: Int
        val statusIcon: ImageVector
        val statusTextResId: Int

        if (iEncryptedSharedPreferences.getBoolean(DebugSetting.FeatureToggleOverrides.key)) {
            if (overrideOnFeatures.any { it.featureItem == featureItem }) {
                labelTextResId = R.string.text_enabled
                statusIcon = Icons.Filled.ToggleOn
                statusTextResId = R.string.text_enabled
            } else if (overrideOffFeatures.any { it.featureItem == featureItem }) {
                labelTextResId = R.string.text_disabled
                statusIcon = Icons.Filled.ToggleOff
                statusTextResId = R.string.text_disabled
            } else {
                labelTextResId = R.string.text_default
                val isFeatureAvailableGlobally = originalFeatureItemList?.contains(featureItem) ?: false
                if (isFeatureAvailableGlobally) {
                    statusIcon = Icons.Filled.ToggleOn
                    statusTextResId = R.string.text_enabled
                } else {
                    statusIcon = Icons.Filled.ToggleOff
                    statusTextResId = R.string.text_disabled
                }
            }
        } else {
            val isFeatureAvailableGlobally = originalFeatureItemList?.contains(featureItem) ?: false
            labelTextResId = if (isFeatureAvailableGlobally) {
                R.string.text_enabled
            } else {
                R.string.text_disabled
            }
            statusIcon = if (isFeatureAvailableGlobally) {
                Icons.Filled.ToggleOn
            } else {
                Icons.Filled.ToggleOff
            }
            statusTextResId = labelTextResId
        }
        // Rebuilding here brings the enabled list in line with the current overrides and the debug
        // setting, which may have changed since the last rebuild.
        updateEnabledFeatureItemList(originalFeatureItemList)

        return OverrideFeatureValue(
            text = context.getString(labelTextResId),
            image = statusIcon,
            contentDesc = context.getString(statusTextResId)
        )
    }

    /**
     * Any existing entry for the feature is replaced, so each feature keeps a single override; the
     * preference is written inside the update, and the enabled list is rebuilt afterwards.
     */
    fun setFeatureOverride(featureItem: FeatureItem, isOn: Boolean) {
        _overrideFeatures.update { currentOverrideFeatures ->
            currentOverrideFeatures.toMutableList().apply {
                removeIf { it.featureItem == featureItem }
                add(OverrideFeature(featureItem = featureItem, isOn = isOn))
                iEncryptedSharedPreferences.setBoolean(featureItem.overrideSharedPrefKey, isOn)
            }
        }

        updateEnabledFeatureItemList(originalFeatureItemList.value)
    }

    /**
     * Removing both the entry and its stored key means the feature also has no override after a
     * restart, because loading skips missing keys.
     */
    fun removeFeatureOverride(featureItem: FeatureItem) {
        _overrideFeatures.update { currentOverrideFeatures ->
            currentOverrideFeatures.toMutableList().apply {
                removeIf { it.featureItem == featureItem }
                iEncryptedSharedPreferences.remove(featureItem.overrideSharedPrefKey)
            }
        }

        updateEnabledFeatureItemList(originalFeatureItemList.value)
    }

    companion object {
        private const val TAG = "FeatureManager"
        private const val MIN_DISTANCE = 0.25
    }
}
