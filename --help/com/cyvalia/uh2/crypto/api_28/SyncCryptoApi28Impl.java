package com.cyvalia.uh2.crypto.api_28;

import android.content.Context;

import com.cyvalia.uh2.crypto.api_23.SyncCryptoApi23Impl;

import java.security.KeyStoreException;

/**
 * API 28 to 30: the API 23 scheme under the key alias those releases used. On API 31+ RealmHelper reads the
 * stored realm key with it once, then moves it to the current scheme.
 */
public class SyncCryptoApi28Impl extends SyncCryptoApi23Impl {
    public SyncCryptoApi28Impl(Context context) throws KeyStoreException {
        super(context);
        alias = alias + ".P";
    }
}
