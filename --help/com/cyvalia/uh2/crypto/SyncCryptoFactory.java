package com.cyvalia.uh2.crypto;

import android.content.Context;
import android.os.Build;

import com.cyvalia.uh2.crypto.api_18.SyncCryptoApi18Impl;
import com.cyvalia.uh2.crypto.api_23.SyncCryptoApi23Impl;
import com.cyvalia.uh2.crypto.api_28.SyncCryptoApi28Impl;

import java.security.KeyStoreException;

/**
 * The SyncCrypto implementation for the running API level: API 28 to 30 keep the API 28 scheme, API 31 and up
 * (whose stored keys RealmHelper moves off that scheme) and API 23 to 27 use the API 23 one.
 */
public class SyncCryptoFactory {
    public static SyncCrypto get(Context context) throws KeyStoreException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return new SyncCryptoApi28Impl(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new SyncCryptoApi23Impl(context);
        }
        return new SyncCryptoApi18Impl(context);
    }
}
