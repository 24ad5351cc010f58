package com.cyvalia.uh2.crypto;

import android.os.Build;

import com.cyvalia.uh2.crypto.ciper.CipherJB;
import com.cyvalia.uh2.crypto.ciper.CipherLegacy;
import com.cyvalia.uh2.crypto.ciper.CipherMM;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * The RSA cipher of the key-wrapping scheme for the running API level.
 */
public class CipherFactory {
    public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return CipherMM.get();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return CipherJB.get();
        }
        return CipherLegacy.get();
    }
}
