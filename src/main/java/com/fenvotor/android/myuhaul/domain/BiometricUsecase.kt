/*
 * Creates or reuses a Keystore AES-GCM key that unlocks for 15 seconds after the user
 * authenticates. It tries a StrongBox-backed key first and retries without StrongBox when
 * StrongBox is missing. It also builds a BiometricPrompt whose callbacks forward to caller
 * lambdas, provides default prompt text, and checks whether the device can authenticate. The key
 * is created while the object is constructed, so constructing it can throw.
 */
package com.fenvotor.android.myuhaul.domain

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.MasterKeys
import java.security.ProviderException
import java.util.concurrent.Executor

class BiometricUseCase {

    /**
     * Property initializers run in declaration order, so this spec exists before advancedKeyAlias
     * reads it.
     */
    private val advancedSpec = advancedSpec(strongBoxBacked = true)

    /**
     * The strongBoxBacked flag only takes effect on API 28+, the same branch that requires an
     * unlocked device.
     */
    private fun advancedSpec(strongBoxBacked: Boolean) = KeyGenParameterSpec.Builder(
        BIOMETRIC_KEY,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    ).apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        // GCM is a stream-style mode, so it takes no padding.
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(256)
        setUserAuthenticationRequired(true)

        // On API 30+ either the device credential or a strong biometric unlocks the key for 15
        // seconds. Older versions only accept a duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setUserAuthenticationParameters(
                15, // 15 seconds validity
                KeyProperties.AUTH_DEVICE_CREDENTIAL or KeyProperties.AUTH_BIOMETRIC_STRONG
            )
        } else {
            setUserAuthenticationValidityDurationSeconds(15) // 15 seconds validity
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setUnlockedDeviceRequired(true) // works only on Android 9+
            setIsStrongBoxBacked(strongBoxBacked)
        }
    }.build()

    /**
     * Holds the alias that getOrCreate returns for the created or existing key.
     */
    val advancedKeyAlias: String = try {
        MasterKeys.getOrCreate(advancedSpec)
    } catch (e: ProviderException) {
        // The retry happens only on API 28+ when the failure is specifically
        // StrongBoxUnavailableException. Any other ProviderException propagates, and the retry
        // uses the same alias without StrongBox.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || e !is StrongBoxUnavailableException) throw e
        MasterKeys.getOrCreate(advancedSpec(strongBoxBacked = false))
    }

    /**
     * This builds the prompt but does not show it. The caller must still call authenticate, for
     * example with defaultPromptInfo. Each callback runs the base behaviour and then forwards to
     * the matching lambda.
     */
    fun prompt(
        context: FragmentActivity,
        executor: Executor,
        onError: (Int, CharSequence) -> Unit,
        onFailed: () -> Unit,
        onSucceeded: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        return BiometricPrompt(
            context,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onSucceeded(result)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onFailed()
                }
            },
        )
    }

    /**
     * No negative button text is set, since the library rejects one when DEVICE_CREDENTIAL is an
     * allowed authenticator.
     */
    val defaultPromptInfo = BiometricPrompt.PromptInfo.Builder().apply {
        setTitle("Biometric for Login")
        setSubtitle("Log in with your biometric credential")
        setAllowedAuthenticators(
            BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
    }.build()

    companion object {
        // Returns true only for BIOMETRIC_SUCCESS. Every other status, including no enrolment,
        // gives false.
        fun isBiometricAvailable(context: Context) =
            BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_STRONG
            ).run {
                when (this) {
                    BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
                    BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> false
                    BiometricManager.BIOMETRIC_SUCCESS -> true
                    else -> false
                }
            }
    }
}

/**
 * Both spec attempts share this alias, so the fallback key lives under the same name.
 */
private const val BIOMETRIC_KEY = "biometric_user_auth_key"
