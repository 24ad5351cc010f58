/*
 * Stores and reads the TokenResponse kept in the default Realm. Reads take the first stored row.
 * getTokenResponse returns a detached copy. executeTokenResponse passes the managed row to a
 * listener inside try-with-resources, so the listener must finish using it before the call returns
 * and the instance closes.
 */
package com.cyvalia.uh2.repository;

import com.cyvalia.uh2.models.customer.TokenResponse;
import com.cyvalia.uh2.services.interfaces.TokenRepositoryInterface;

import io.realm.Realm;
import io.realm.RealmResults;

public class TokenRepository {
    public static void storeTokenResponse(TokenResponse tokenResponse) {

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Upserts by primary key, so a response with a key that is already stored replaces the
            // saved one.
            realm.copyToRealmOrUpdate(tokenResponse);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    // returns an unmanaged copy and closes Realm; use executeTokenResponse when the managed object is needed
    public static TokenResponse getTokenResponse() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<TokenResponse> queryResult = realm.where(TokenResponse.class).findAll();
            if (!queryResult.isEmpty()) {
                return realm.copyFromRealm(queryResult.first());
            } else {
                return null;
            }
        } finally {
            realm.close();
        }
    }

    /**
     * The listener gets null when no token is stored. It runs synchronously on this thread while
     * the instance is open. A managed object it keeps can't be read after this method returns.
     */
    public static void executeTokenResponse(TokenRepositoryInterface listener) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<TokenResponse> queryResult = realm.where(TokenResponse.class).findAll();
            if (!queryResult.isEmpty()) {
                listener.execute(queryResult.first());
            } else {
                listener.execute(null);
            }
        }
    }

    /**
     * The query runs before the transaction begins, and the deletion of those live results happens
     * inside it. With no tokens stored, the commit changes nothing.
     */
    public static void deleteAllData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<TokenResponse> realmResults = realm.where(TokenResponse.class).findAll();
            realm.beginTransaction();
            realmResults.deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
