package com.cyvalia.uh2.repository;

import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class SelfReturnRepository {
    /**
     * Upserts by primary key in one transaction. The instance is closed even if the write throws.
     */
    public static void storeSelfReturn(SelfReturn selfReturn) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(selfReturn);
            realm.commitTransaction();
            GenUtils.logD("SelfReturnRepository", "SelfReturn stored");
        } finally {
            realm.close();
        }
    }

    /**
     * Returns null when no SelfReturn is stored, otherwise the first in query order.
     */
    private static SelfReturn getSelfReturn() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<SelfReturn> queryResult = realm.where(SelfReturn.class).findAll();
            if (queryResult.isEmpty()) {
                return null;
            } else {
                return queryResult.first();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * The detached copy stays readable after the instance is closed. Returns null when none is
     * stored.
     */
    public static SelfReturn getUnmanagedSelfReturn() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<SelfReturn> queryResult = realm.where(SelfReturn.class).findAll();
            if (queryResult.isEmpty()) {
                return null;
            }

            return realm.copyFromRealm(queryResult.first());
        } finally {
            realm.close();
        }
    }

    /**
     * Every stored SelfReturn is removed in one transaction.
     */
    public static void removeAllSelfReturns() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            RealmResults<SelfReturn> results = realm.where(SelfReturn.class).findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
