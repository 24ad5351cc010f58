package com.cyvalia.uh2.crypto.api_23;

import android.app.KeyguardManager;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.cyvalia.uh2.crypto.api_18.SyncCryptoApi18Impl;
import com.cyvalia.uh2.crypto.misc.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * API 23+: an AES key kept in the AndroidKeyStore (AES/GCM) encrypts the texts and the realm key;
 * ciphertext format is Base64(iv) + "]" + Base64(encrypted bytes).
 */
public class SyncCryptoApi23Impl extends SyncCryptoApi18Impl {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String DELIMITER = "]";
    private static final int REALM_KEY_BYTES = 64;
    private static final byte[] SECRET_BYTE_ARRAY = new byte[]{1, 2, 3, 4, 5, 6};

    public SyncCryptoApi23Impl(Context context) throws KeyStoreException {
        super(context);
    }

    @Override
    public void create_key_if_not_available() throws KeyStoreException {
        if (!keyStore.containsAlias(alias)) {
            generateKey(alias, false);
        }
    }

    private SecretKey generateKey(String keyAlias, boolean userAuthenticationRequired) throws KeyStoreException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KEY_LENGTH_256)
                    .setUserAuthenticationRequired(userAuthenticationRequired)
                    .build());
            return keyGenerator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
    }

    private SecretKey secretKey(String keyAlias) throws KeyStoreException {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
            if (key == null) {
                throw new KeyStoreException("No key under " + keyAlias);
            }
            return key;
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
    }

    /** A realm encryption key (64 bytes). */
    @Override
    public byte[] generateSecretKey() {
        byte[] key = new byte[REALM_KEY_BYTES];
        new SecureRandom().nextBytes(key);
        return key;
    }

    @Override
    public String encrypt(String text) throws KeyStoreException {
        return encryptPlainText(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String decrypt(String cipherText) throws KeyStoreException {
        return new String(decryptCipherText(cipherText), StandardCharsets.UTF_8);
    }

    @Override
    public String encryptPlainText(byte[] plainText) throws KeyStoreException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias));
            byte[] encrypted = cipher.doFinal(plainText);
            return Base64.to(cipher.getIV()) + DELIMITER + Base64.to(encrypted);
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public byte[] decryptCipherText(String cipherText) throws KeyStoreException {
        String[] ivAndText = cipherText.split(DELIMITER);
        if (ivAndText.length != 2) {
            throw new KeyStoreException("Invalid encrypted text format");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(alias), new GCMParameterSpec(128, Base64.from(ivAndText[0])));
            return cipher.doFinal(Base64.from(ivAndText[1]));
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
    }

    /**
     * A cipher on a new key under keyName for the fingerprint dialog's crypto object; with
     * userAuthenticationRequired the key works only after the user authenticates.
     */
    public Cipher createSymmetricKey(KeyguardManager keyguardManager, String keyName, boolean userAuthenticationRequired) throws KeyStoreException {
        try {
            SecretKey key = generateKey(keyName, userAuthenticationRequired);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
    }

    /** True when the (authenticated) cipher encrypts. */
    public boolean tryEncrypt(Cipher cipher) {
        try {
            cipher.doFinal(SECRET_BYTE_ARRAY);
            return true;
        } catch (BadPaddingException | IllegalBlockSizeException | IllegalStateException e) {
            return false;
        }
    }
}
