package com.cyvalia.fenvotor.utility.security

import android.content.Context
import androidx.biometric.BiometricManager
import com.cyvalia.fenvotor.utility.SingletonHolder

class BiometricUtil {
    /**
     * Builds the BiometricManager from the Context given to getInstance.
     */
    companion object: SingletonHolder<BiometricManager, Context>({ BiometricManager.from(it) })
}
