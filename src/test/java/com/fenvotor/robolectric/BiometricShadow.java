package com.fenvotor.robolectric;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's biometric sensor, which the JVM does not have (the system prompt never answers): a
 * biometric is enrolled and the enrolled user's touch is accepted, so BiometricPrompt.authenticate reports success on
 * the caller's executor. Tests opt in with {@code @Config(shadows = {BiometricShadow.class,
 * BiometricShadow.Manager.class})}.
 */
@Implements(BiometricPrompt.class)
public class BiometricShadow {
    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        executor.execute(() -> {
            try {
                callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult.class
                        .getConstructor(BiometricPrompt.CryptoObject.class, int.class)
                        .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A strong biometric is enrolled. */
    @Implements(BiometricManager.class)
    public static class Manager {
        @Implementation
        protected int canAuthenticate(int authenticators) {
            return BiometricManager.BIOMETRIC_SUCCESS;
        }
    }
}
