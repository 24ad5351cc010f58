package com.cyvalia.uh2.crypto.api_18;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.widget.Toast;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.crypto.CipherFactory;
import com.cyvalia.uh2.crypto.SyncCrypto;
import com.cyvalia.uh2.crypto.misc.Base64;
import com.cyvalia.uh2.crypto.misc.PRNGFixes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Synchronous cryptographic implementation for encrypting and decrypting text and byte arrays.
 * <p/>
 * Uses AES keys that are encrypted with an RSA key pair from the Android KeyStore.
 */

public class SyncCryptoApi18Impl implements SyncCrypto {

    /**
     * Subject of the self-signed certificate that carries the RSA key pair.
     */
    protected static final String X500_PRINCIPAL = "CN=Sync, O=Realm";
    protected static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    /**
     * Must never occur in Base64.to output, because decrypt requires exactly two parts. A lone ']'
     * is taken literally by String.split.
     */
    private static final String DELIMITER = "]";

    protected Context context;
    protected KeyStore keyStore;
    /**
     * generateSecretKey requests 512 bits (64 bytes); encrypt uses 256-bit keys for each message.
     */
    protected static final int KEY_LENGTH_256 = 256;
    protected static final int KEY_LENGTH_512 = 512;
    protected String alias;

    /**
     * Once this flag is true, the old alias is never chosen again.
     */
    private static final String PREF_USE_NEW_KEY_SCHEME = "PREF_USE_NEW_KEY_SCHEME";

    public static final String UNLOCK_ACTION = "com.android.credentials.UNLOCK";

    public SyncCryptoApi18Impl(Context context) throws KeyStoreException {
        PRNGFixes.apply();
        this.context = context;

        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The old alias is kept only when an old encrypted key exists and the flag is unset.
            // Every other path sets the flag permanently.
            if (sharedPreferences.contains("REALM_ENCRYPTED_KEY")
                    && !sharedPreferences.getBoolean(PREF_USE_NEW_KEY_SCHEME, false)) {
                // an encrypted key exists from the old scheme: keep its package-specific alias
                alias = "com.fenvotor.android.myuhaul.REALM";
                try {
                    String packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    alias = alias + "_" + packageName;

                } catch (PackageManager.NameNotFoundException e) {
                    // If the lookup fails, the alias keeps no package suffix and will not match a
                    // key stored under the suffixed alias.
                    e.printStackTrace();
                }
            } else {
                sharedPreferences.edit().putBoolean(PREF_USE_NEW_KEY_SCHEME, true).apply();
                alias = "com.fenvotor.android.myuhaul.release.REALM";
            }

            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            // AndroidKeyStore must be loaded, with a null parameter, before any alias can be read.
            keyStore.load(null);

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            throw new KeyStoreException(e);
        }
    }


    public PublicKey getPublicKey()
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException {

        // getEntry yields null for an absent alias, which makes this throw.
        // create_key_if_not_available has to run first.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null);
        return privateKeyEntry.getCertificate().getPublicKey();
    }

    public PrivateKey getPrivateKey()
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException {

        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null);
        return privateKeyEntry.getPrivateKey();
    }

    private SecretKey generateAESKey(int keySize) throws NoSuchAlgorithmException {

        // The constructor applies PRNGFixes before any key is generated here.
        SecureRandom secureRandom = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(keySize, secureRandom);

        return keyGenerator.generateKey();
    }

    @Override
    public byte[] generateSecretKey() throws KeyStoreException {

        try {
            SecretKey secretKey = generateAESKey(KEY_LENGTH_512);
            byte[] secretKeyByte = secretKey.getEncoded();
            return secretKeyByte;
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String encrypt(String text) throws KeyStoreException {

        try {
            // generate AES key
            SecretKey secretKeyAES = generateAESKey(KEY_LENGTH_256);
            // encrypt passed in text
            byte[] encryptedText =  encryptedUsingAESKey(secretKeyAES,text);
            // encrypt AES key
            byte[] encryptedKey = encryptAESKeyUsingRSA(secretKeyAES);

            // Format is Base64(RSA-encrypted AES key) + "]" + Base64(AES-encrypted text). A fresh
            // AES key per call means the same text never yields the same output twice.
            return String.format("%s%s%s", Base64.to(encryptedKey), DELIMITER, Base64.to(encryptedText));

        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String decrypt(String cipherText) throws KeyStoreException {

        try {
            // Anything other than exactly two parts fails. Because the catch below wraps it,
            // callers see a KeyStoreException.
            String encryptedKeyAndText[] = cipherText.split(DELIMITER);
            if (encryptedKeyAndText.length != 2) {
                throw new IllegalArgumentException("Invalid encrypted text format");
            }

            byte encryptedKeyBytes[] = Base64.from(encryptedKeyAndText[0]);
            byte encryptedTextBytes[] = Base64.from(encryptedKeyAndText[1]);


            SecretKey secretKeyAES = decryptAESKeyUsingRSA(encryptedKeyBytes);

            String text = decryptedUsingAESKey(secretKeyAES, encryptedTextBytes);
            return text;

        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String encryptPlainText(byte[] plainText) throws KeyStoreException {
        // Encrypts the bytes directly with RSA, with no AES layer. Input is therefore limited to
        // what one RSA block holds.
        byte[] encryptedText = encryptAESKeyUsingRSA(plainText);
        String base64EncryptedText = Base64.to(encryptedText);
        return base64EncryptedText;
    }

    @Override
    public byte[] decryptCipherText(String base64CipherText) throws KeyStoreException {

        byte [] cipherText =  Base64.from(base64CipherText);
        // The bytes are wrapped in an AES key only to reuse the RSA decryption, and getEncoded
        // returns them unchanged. An empty result makes SecretKeySpec throw
        // IllegalArgumentException, which is not wrapped.
        byte [] plainText = decryptAESKeyUsingRSA(cipherText).getEncoded();
        return plainText;
    }

    @Override
    public boolean is_keystore_unlocked() throws KeyStoreException {
        try {
            // the platform KeyStore is hidden, so it is reached through reflection
            Class<?> cls = Class.forName("android.security.KeyStore");

            // Any failure to reach the hidden class or its methods surfaces as KeyStoreException.
            Object keyStore =  cls.getMethod("getInstance").invoke(null);

            Method method = cls.getMethod("isUnlocked");
            return (boolean) method.invoke(keyStore);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new KeyStoreException(e);
        }

    }

    @Override
    public void unlock_keystore() throws KeyStoreException {

        Toast.makeText(context, context.getResources().getString(R.string.keystore_setup_txt), Toast.LENGTH_LONG).show();

        try {
            Intent intent = new Intent(UNLOCK_ACTION);
            // Required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            throw new KeyStoreException(ex);
        }
    }

    @Override
    public void create_key_if_not_available() throws KeyStoreException {

        try {
            // The pair is created once per alias. An existing pair is kept, so earlier ciphertexts
            // stay decryptable.
            if (!keyStore.containsAlias(alias)) {

                // Create key pair serial number and validity dates
                Calendar notBefore = Calendar.getInstance();
                Calendar notAfter = Calendar.getInstance();
                // The certificate is valid for ten years from creation, with serial number 1.
                notAfter.add(Calendar.YEAR, 10);

                KeyPairGeneratorSpec spec =
                        new KeyPairGeneratorSpec.Builder(context)
                                .setAlias(alias)
                                .setSubject(new X500Principal(X500_PRINCIPAL))
                                .setSerialNumber(BigInteger.ONE)
                                .setStartDate(notBefore.getTime())
                                .setEndDate(notAfter.getTime())
                                .build();

                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE);
                kpGenerator.initialize(spec);
                // The generated pair is stored under alias in AndroidKeyStore. Callers read it
                // back through getEntry, not from this return value.
                kpGenerator.generateKeyPair();
            }
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    private byte[] encryptedUsingAESKey(SecretKey secretKeyAES, String plainText) throws KeyStoreException {

        byte encryptedBytes[] = null;
        try {
            // Must stay the same transformation as decryptedUsingAESKey, or stored text cannot be
            // read back.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.ENCRYPT_MODE, secretKeyAES);
            // UTF-8 here matches the decoding in decryptedUsingAESKey.
            encryptedBytes = c.doFinal(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | InvalidKeyException e) {
            throw new KeyStoreException(e);
        }
        return encryptedBytes;
    }

    private String decryptedUsingAESKey(SecretKey secretKeyAES, byte[] encryptedBytes) throws KeyStoreException {

        String plainText = null;
        try {
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, secretKeyAES);
            byte decryptedBytes[] = c.doFinal(encryptedBytes);
            plainText = new String(decryptedBytes, "UTF-8");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnsupportedEncodingException | BadPaddingException | InvalidKeyException | IllegalBlockSizeException e) {
            throw new KeyStoreException(e);
        }
        return plainText;
    }

    private byte[] encryptAESKeyUsingRSA(byte[] byteArrayToEncrypt) throws KeyStoreException {

        ByteArrayOutputStream outputStream = null;
        byte[] encryptedKey = null;
        try {
            // CipherFactory.get() is also used for decryption, so both directions share one RSA
            // transformation.
            Cipher inputCipher = CipherFactory.get();
            inputCipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, inputCipher);
            cipherOutputStream.write(byteArrayToEncrypt);
            // Closing flushes the final cipher block, so the output is read only after close.
            cipherOutputStream.close();
            encryptedKey = outputStream.toByteArray();

        } catch (NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | KeyStoreException | UnrecoverableEntryException | IOException e) {
            throw new KeyStoreException(e);
        }
        return encryptedKey;
    }

    private byte[] encryptAESKeyUsingRSA(SecretKey secretKeyAES) throws KeyStoreException {

        byte[] secretKeyBytes = secretKeyAES.getEncoded();
        return encryptAESKeyUsingRSA(secretKeyBytes);
    }

    private SecretKeySpec decryptAESKeyUsingRSA(byte encryptedKeyBytes[]) throws KeyStoreException {

        SecretKeySpec secretKeySpec = null;
        try {
            Cipher output = CipherFactory.get();
            output.init(Cipher.DECRYPT_MODE, getPrivateKey());

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(encryptedKeyBytes), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // Reads the decrypted key one byte at a time until end of stream (-1).
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for(int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            // The bytes are labelled AES whatever their length.
            secretKeySpec = new SecretKeySpec(bytes, "AES");

        } catch (NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | IOException | KeyStoreException | UnrecoverableEntryException e) {
            throw new KeyStoreException(e);
        }
        return secretKeySpec;
    }
}
