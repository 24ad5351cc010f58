/*
 * Launches biometric login when invoked, handing BiometricHelper.activeBiometric the activity, a
 * fresh BiometricLoginHandler and the BiometricFailureHandler object.
 */
package com.fenvotor.android.myuhaul.feature.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper

internal class BiometricLoginAction(
    private val fragmentActivity: FragmentActivity,
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The failure handler does nothing, so a failed attempt leaves the view model untouched.
        BiometricHelper.activeBiometric(
            fragmentActivity,
            BiometricLoginHandler(loginViewModel, context),
            BiometricFailureHandler
        )
    }
}
