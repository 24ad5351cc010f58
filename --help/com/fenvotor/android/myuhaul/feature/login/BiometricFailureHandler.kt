package com.fenvotor.android.myuhaul.feature.login

// Biometric failures are ignored
internal object BiometricFailureHandler : (String) -> Unit {
    /**
     * Returns immediately and changes no state.
     */
    override fun invoke(it: String) = Unit
}
