package com.fenvotor.android.myuhaul

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo

/**
 * Records whether the owner has passed through ON_CREATE since it last stopped, and locks the
 * organizer on destroy when private mode is on.
 */
class LifecycleObserver(
    private val appFreshStartRepo: AppFreshStartRepo,
    private val organizerSettingRepo: OrganizerSettingRepo
) : LifecycleEventObserver {

    companion object {
        private const val TAG = "LifecycleObserver"
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                Log.d(TAG, "onStart")
            }
            Lifecycle.Event.ON_CREATE -> {
                Log.d(TAG, "onCreate")
                // True only from ON_CREATE until the next ON_STOP, so a later ON_START without a
                // new ON_CREATE sees false.
                appFreshStartRepo.setAppGoThroughOnCreate(true)
            }
            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "onResume")
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log.d(TAG, "onPause")

            }
            Lifecycle.Event.ON_STOP -> {
                Log.d(TAG, "onStop")
                appFreshStartRepo.setAppGoThroughOnCreate(false)
            }
            Lifecycle.Event.ON_DESTROY ->  {
                Log.d(TAG, "onDestroy")
                if (organizerSettingRepo.isPrivateModeEnabled()){
                    // When private mode is off, the organizer is left as it is.
                    organizerSettingRepo.lock()
                }
            }
            Lifecycle.Event.ON_ANY -> {
                Log.d(TAG, "onAny")
            }
        }
    }
}
