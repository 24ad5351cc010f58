/*
 * Shows a system prompt that accepts either a strong biometric or the device PIN, pattern or
 * password, and reports the result through two callbacks. Before the prompt opens, activeBiometric
 * creates or fetches an AES-256 GCM Keystore key that can be used only within 15 seconds of a user
 * authentication, and passes that key's alias to the success callback. isBiometricAvailable checks
 * the same pair of authenticators, so callers can use it to decide whether to show the prompt at
 * all.
 */
package com.fenvotor.android.myuhaul.core.component.biometric

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

object BiometricHelper {

    /**
     * Fixed alias, so every call works with the same Keystore entry rather than adding a new key
     * each time.
     */
    private const val BIOMETRIC_KEY = "biometric_auth_key"

    fun activeBiometric(
        activity: FragmentActivity,
        onAuthenticationIsSuccess: (String) -> Unit,
        onAuthenticationHasError: (String) -> Unit,
    ) {
        // The main executor makes all three callbacks run on the UI thread.
        val executor = ContextCompat.getMainExecutor(activity)

        // MasterKeys.getOrCreate returns the spec's alias: the key that needs a recent
        // authentication, so the caller can open the biometric store only after the prompt.
        val keyName = generateSecretKey(activity)

        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // This is called for errors that end the prompt, including the user
                    // cancelling. The system's message is passed on as it is.
                    onAuthenticationHasError(errString.toString())
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onAuthenticationIsSuccess(keyName)
                }

                // This is called when a biometric is read but not recognised. The prompt stays
                // open, so the error callback can fire several times before a later success or
                // error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onAuthenticationHasError("Authentication failed")
                }
            },
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Authenticate with biometric")
            .setSubtitle("Log in using your biometric credential")
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Keystore failures propagate out of activeBiometric before any prompt is shown.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun generateSecretKey(activity: FragmentActivity): String {
        val keyGenParameterSpec: KeyGenParameterSpec =
            KeyGenParameterSpec.Builder(
                BIOMETRIC_KEY,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT,
            ).run {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setKeySize(256)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setUserAuthenticationRequired(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and later, either a strong biometric or the device credential
                    // unlocks the key for 15 seconds. Older versions accept only the duration.
                    setUserAuthenticationParameters(15, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
                } else {
                    setUserAuthenticationValidityDurationSeconds(15)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // StrongBox is requested only when the device reports the feature, so key
                    // generation does not fail on hardware that lacks it.
                    setIsStrongBoxBacked(
                        activity.packageManager
                            .hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE),
                    )
                    setUnlockedDeviceRequired(true)
                }
                build()
            }
        return MasterKeys.getOrCreate(keyGenParameterSpec)
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS. Every other status, such as nothing enrolled, falls
     * through to false.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> false
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }
}
