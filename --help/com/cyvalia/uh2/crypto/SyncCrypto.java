package com.cyvalia.uh2.crypto;

import java.security.KeyStoreException;

/**
 * Defines the interface for the custom synchronous cipher for Realm's cryptographic needs.
 */

public interface SyncCrypto {

    /**
     * Encrypts a text
     */
    String encrypt(String text) throws KeyStoreException;

    /**
     * Decrypts a text produced by {@link #encrypt(String)}
     */
    String decrypt(String cipherText) throws KeyStoreException;
    byte[] generateSecretKey() throws KeyStoreException;
    boolean is_keystore_unlocked() throws KeyStoreException;
    void unlock_keystore() throws KeyStoreException;
    void create_key_if_not_available() throws KeyStoreException;
    /**
     * Byte-array counterpart of encrypt: the result is a string, and decryptCipherText turns that
     * string back into bytes.
     */
    String encryptPlainText(byte[] plainText) throws KeyStoreException;
    byte[] decryptCipherText(String cipherText) throws KeyStoreException;
}
