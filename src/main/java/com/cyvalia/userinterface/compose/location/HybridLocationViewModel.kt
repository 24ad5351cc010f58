/*
 * Reads the device's last known location from an injected fused location client and turns the
 * task's outcome into a HybridCommand for the caller. A non-null location becomes SendLocation
 * carrying the request's callback. A null location, a failure or a cancellation each become
 * SendLocationFailed. The caller must hold location permission before calling, as the handler
 * composable ensures.
 */
package com.cyvalia.userinterface.compose.location

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskExecutors
import com.cyvalia.userinterface.di.HybridLocationClient
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridLocation
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HybridLocationViewModel @Inject constructor(
    @HybridLocationClient
    private val fusedLocationProviderClient: FusedLocationProviderClient
): ViewModel() {

    /**
     * The permission check is suppressed because callers invoke this only after a grant.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(
        request: HybridLocationRequest,
        onResult: (HybridCommand) -> Unit
    ) = viewModelScope.launch {
        // lastLocation returns a cached fix and does not start a fresh location request.
        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
            if (location == null) {
                onResult(HybridLocation.SendLocationFailed("Location Not Found"))
                return@addOnSuccessListener
            }
            // Because this when is used as a value, it must be exhaustive, so any new request type
            // needs a branch here.
            val callback = when (request) {
                is HybridLocationRequest.GetLocation -> request.callback
            }
            onResult(HybridLocation.SendLocation(location, null, callback))
        }
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
            onResult(HybridLocation.SendLocationFailed("Location Request Failed with Exception", e.message))
        }
        // Unlike the two listeners above, this one is registered without an explicit executor.
        task.addOnCanceledListener {
            onResult(HybridLocation.SendLocationFailed("Location Request Canceled"))
        }
    }
}
