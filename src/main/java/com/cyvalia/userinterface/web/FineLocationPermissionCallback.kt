/*
 * Reports a device location to a web page through JavaScript run by the fragment after a
 * permission result. When granted it tries the last known location, and if that task fails it
 * tries a fresh high-accuracy fix. It serializes the coordinates with Gson and calls either the
 * page's callback name or HybridLocation.sendLocation; json and error are refs shared with the
 * creator.
 */
package com.cyvalia.userinterface.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.Gson
import com.cyvalia.userinterface.permission.UIPermissionHelper
import com.cyvalia.userinterface.util.HybridUtil

import kotlin.jvm.internal.Ref

class FineLocationPermissionCallback(
    private val fragment: UIWebViewFragment,
    private val json: Ref.ObjectRef<String>,
    private val error: Ref.ObjectRef<String>
) : UIPermissionHelper.PermissionRequestCallback {
    override fun isGranted() {
        // A null context compares unequal to PERMISSION_GRANTED, so nothing is sent in that case
        // or when the permission is missing.
        if (fragment.context?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            @SuppressLint("MissingPermission") val task =
                fragment.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        json.element = Gson().toJson(HybridUtil.HybridLocation(location.latitude, location.longitude))
                        // For example, a callback name onLoc with error still null yields
                        // onLoc(null, <json>), since a null ref interpolates as null.
                        val script = if (fragment.hybridLocationCb != null) {
                            Log.d("", "hybrid callback: ${fragment.hybridLocationCb}")
                            "${fragment.hybridLocationCb}(${error.element}, ${json.element})"
                        } else {
                            Log.d("", "No hybrid location callback, sending event")
                            "HybridLocation.sendLocation('${json.element}')"
                        }
                        fragment.evaluateJavascript(script)
                    } else {
                        error.element = "Please turn on location manager"
                        fragment.evaluateJavascript("${fragment.hybridLocationCb}('${error.element}', ${json.element})")
                    }
                }
            // addOnSuccessListener returns the same task, so this fires only if reading the last
            // location fails, not when it succeeds with null.
            task.addOnFailureListener { exception ->
                // on failure, request a fresh high-accuracy location and retry
                val cancellationTokenSource = CancellationTokenSource()
                @SuppressLint("MissingPermission") val highAccLocationTask =
                    fragment.fusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationTokenSource.token
                    )
                // The complete listener sees both outcomes; isSuccessful is checked because
                // reading the result of a failed task throws.
                highAccLocationTask.addOnCompleteListener { freshTask ->
                    val freshLocation = if (freshTask.isSuccessful) freshTask.result else null
                    if (freshLocation != null) {
                        json.element = Gson().toJson(HybridUtil.HybridLocation(freshLocation.latitude, freshLocation.longitude))
                        val script = if (fragment.hybridLocationCb != null) "${fragment.hybridLocationCb}(${error.element}, ${json.element})" else "HybridLocation.sendLocation('${json.element}')"
                        fragment.evaluateJavascript(script)
                    } else {
                        // The message comes from the original last-location failure, not from the
                        // fresh request.
                        error.element = exception.message
                        fragment.evaluateJavascript("${fragment.hybridLocationCb}('${error.element}', ${json.element})")
                    }
                }
            }
        }
    }

    override fun isDenied() {
        // The inner single quotes make the value a JavaScript string literal when it is
        // interpolated unquoted below.
        error.element = "'Location permission is required to use this functionality'"
        fragment.evaluateJavascript("${fragment.hybridLocationCb}(${error.element}, ${json.element})")
    }
}
