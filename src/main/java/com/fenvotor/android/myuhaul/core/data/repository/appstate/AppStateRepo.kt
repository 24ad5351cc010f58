/*
 * Holds app-wide state: a random session id made when the repo is created, the current
 * bottom-navigation tab as a StateFlow, and a first-launch flag stored in SharedPreferences. Tab
 * changes are written on the IO scope, and tabState mirrors them eagerly. isFirstLaunch reads the
 * flag and sets it in the same call.
 */
package com.fenvotor.android.myuhaul.core.data.repository.appstate

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import com.cyvalia.network.di.IOScope
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppStateRepo(
    @param:IOScope private val ioScope: CoroutineScope,
    private val context: Context
) {

    /**
     * A new random UUID for each instance; it is never persisted.
     */
    val appSessionId = UUID.randomUUID().toString()

    private val _tabState: MutableStateFlow<BottomNavTab> =
        MutableStateFlow(BottomNavTab.NONE)

    /**
     * Shared eagerly on ioScope, so it mirrors _tabState from the start with NONE as the initial
     * value.
     */
    val tabState: StateFlow<BottomNavTab> = _tabState.stateIn(
        ioScope, SharingStarted.Eagerly, BottomNavTab.NONE
    )

    /** Returns `true` when the stored launch flag is unset (until the first call has recorded it), marking it `true` if unset */
    fun isFirstLaunch(): Boolean {
        val sharedPreferences = context.getSharedPreferences(APP_STATE_PREF_NAME, MODE_PRIVATE)
        // A missing key reads as false, so a fresh install counts as a first launch.
        val hasLaunchedBefore = sharedPreferences.getBoolean(HAS_LAUNCHED_BEFORE, false)

        if (hasLaunchedBefore.not()) {
            // commit = false writes asynchronously, but the in-memory preferences update at once,
            // so a second call in the same process returns false.
            sharedPreferences.edit(commit = false) {
                putBoolean(HAS_LAUNCHED_BEFORE, true)
            }
        }

        return hasLaunchedBefore.not()
    }

    /**
     * The change is applied inside a launched coroutine. Callers that need tabState updated before
     * continuing can join the returned Job.
     */
    fun updateTabState(tab: BottomNavTab): Job {
        return ioScope.launch {
            _tabState.update { tab }
        }
    }

    companion object {
        const val TAG = "AppStateRepo"
        private const val APP_STATE_PREF_NAME = "AppStatePref"
        /**
         * This string is the key stored on the device; changing it makes every install look like a
         * first launch again.
         */
        private const val HAS_LAUNCHED_BEFORE = "IS_FIRST_LAUNCH"
    }
}
