/*
 * Keeps a Twilio push registration in step with the login state from AuthRepository, and saves the
 * returned binding sid in encrypted preferences. A collector launched from init in the application
 * scope reacts to each auth state. On login with no stored sid, it asks FirebaseMessaging for the
 * FCM token and registers that token under the customer GUID. On logout, it removes the stored
 * binding through the service. The stored BINDING_SID is the shared state: while it is present,
 * later logins skip registration, and it is cleared only after a removal succeeds.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import android.util.Log
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.network.twilio.TwilioService
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.network.di.ApplicationScope
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Singleton
class TwilioManager @Inject constructor(
    authRepository: AuthRepository,
    private val twilioService: TwilioService,
    @ApplicationScope private val externalScope: CoroutineScope,
    private val sharedPref: IEncryptedSharedPreferences
) {
    /**
     * Starts at null, which matches neither auth branch and so does nothing.
     * WhileSubscribed(5000L) keeps the upstream active while the collector launched in initTwilio
     * is running.
     */
    private val customerStateFlow = authRepository.authState.stateIn(
        externalScope, SharingStarted.WhileSubscribed(5000L), null
    )

    init {
        // Registration handling begins as soon as the singleton is constructed; no caller has to
        // start it.
        initTwilio()
    }

    private fun initTwilio() {
        externalScope.launch {
            customerStateFlow.collect { state ->
                when (state) {
                    is AuthState.LoggedIn -> {
                        // return@collect ends handling of this emission only, and collection goes
                        // on. A sid saved by an earlier registration therefore suppresses a new
                        // one.
                        sharedPref.getString(BINDING_SID)?.let {
                            Log.d(TAG, "Binding sid is " + it)
                            return@collect
                        }
                        // The completion listener runs as a Task callback outside the coroutine,
                        // so the suspend registration is started with a fresh launch below.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                Log.e(
                                    TAG,
                                    "Fetching FCM registration token failed",
                                    task.exception
                                )
                                // Nothing is registered for this login, and no retry is scheduled
                                // here.
                                return@OnCompleteListener
                            }

                            // Get new FCM registration token
                            val token = task.result

                            externalScope.launch {
                                registerTwilio(state.customer.customerGuid, token!!)
                            }
                        })
                    }
                    is AuthState.LoggedOut -> {
                        removeTwilio()
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun registerTwilio(customerGuid: UUID, firebaseToken: String) {
        val result = twilioService.registerTwilio(
            customerGuid.toString(), firebaseToken
        )
        // Only a non-null bindingSid is saved. A success without one leaves no sid, so the next
        // login registers again.
        if (result is Success) {
            val storedSid = result.value.bindingSid
            if (storedSid != null) {
                sharedPref.setString(BINDING_SID, storedSid)
            }
        }
        if (result is Failure) {
            Log.e(TAG, "Register Twilio error")
        }
    }

    /**
     * With no stored sid, no request is sent. The sid is deleted only after the service reports
     * success, so a failed removal keeps it for a later attempt.
     */
    private suspend fun removeTwilio() {
        val storedSid = sharedPref.getString(BINDING_SID)
        if (storedSid != null) {
            val result = twilioService.removeTwilio(storedSid)
            if (result is Success) {
                sharedPref.remove(BINDING_SID)
            }
            if (result is Failure) {
                Log.e(TAG, "Remove Twilio error")
            }
        }
    }

    companion object {
        /**
         * Preference key under which the binding sid is stored.
         */
        const val BINDING_SID = "BINDING_SID"
        const val TAG = "TwilioManager"
    }
}
