/*
 * Decides whether the installed build must be treated as critically outdated, and exposes that
 * decision with the latest Play update info as a state flow. At construction it combines the
 * non-null critical version code from the feature manager with a one-shot Play update lookup, and
 * recomputes whenever a new critical code arrives. Readers see not critical with no info until
 * both sources have produced a value.
 */
package com.fenvotor.android.myuhaul.feature.update.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FenvotorAppUpdateViewModel(
    private val featureManager: FeatureManager,
    private val buildConfigService: BuildConfigService,
    val appUpdateManager: AppUpdateManager,
    private val logger: Logger
) : ViewModel() {
    private companion object {
        const val TAG = "FenvotorAppUpdateViewModel"
    }

    private val _fenvotorUpdateInfo = MutableStateFlow(FenvotorAppUpdateInfo(false, null))
    val fenvotorUpdateInfo: StateFlow<FenvotorAppUpdateInfo> = _fenvotorUpdateInfo.asStateFlow()
    init {
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then reruns the lambda whenever
            // either emits. The lookup emits only once, so later runs come from new critical
            // codes.
            combine(
                featureManager.criticalVersionCode.filterNotNull(),
                getAppUpdateInfoFlow()
            ){ criticalVersionCode, updateInfo ->
                val hasUpdate = updateInfo != null &&
                        updateInfo.availableVersionCode() >= criticalVersionCode &&
                        updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                val isProdFlavor = buildConfigService.flavor.equals(other = "prod", ignoreCase = true)
                // Installed 10 against critical 12 gives true; equal codes give false.
                val mightBeCritical = (buildConfigService.versionCode < criticalVersionCode)
                // Outside prod an outdated build is critical even without a store update.
                val isCritical =  mightBeCritical && (!isProdFlavor || hasUpdate)
                FenvotorAppUpdateInfo(isCritical, updateInfo)
            }.collect { info ->
                _fenvotorUpdateInfo.update { info }
            }
        }
    }

    private fun getAppUpdateInfoFlow(): Flow<AppUpdateInfo?> =
        flow<AppUpdateInfo?> {
            // Awaits the Play task once; a failed task throws into the retry below.
            emit(appUpdateManager.appUpdateInfo.await())
        }.retry {
            // I/O failures are retried every two seconds.
            if (it !is IOException)
                // Other exceptions skip retrying and go to catch. No retry count is given, so I/O
                // failures are retried without limit.
                return@retry false
            delay(2000)
            true
        }.catch {
            // Non-Exception throwables propagate to the collecting coroutine. Exceptions are
            // logged and replaced by a null so combine still produces a result.
            if (it !is Exception)
                throw it
            logger.error(TAG, LogMessage.Error(it))
            emit(null)
        }
}
