/*
 * Static helpers that store, read, count and delete Contract rows in the default Realm. Each
 * method opens its own instance with Realm.getDefaultInstance and closes it in a finally block.
 * Reads therefore hand back detached copies made by copyFromRealm rather than live objects. Writes
 * use copyToRealmOrUpdate, so a contract whose primary key is already stored replaces that row
 * instead of adding a second one.
 */
package com.cyvalia.uh2.repository;

import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.Contracts;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

@Deprecated
public class ContractRepository {
    /**
     * Each contract from contracts.getResult() is written and committed in its own transaction, so
     * three contracts give three commits. An empty result writes nothing but still logs and
     * returns true.
     */
    public static Boolean storeContract(Contracts contracts) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // If a copy throws part way through, the contracts committed before it stay stored.
            for (Contract c: contracts.getResult()) {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(c);
                realm.commitTransaction();
            }
            GenUtils.logD("ContractRepository", "Contracts stored");
            return true;
        } finally {
            realm.close();
        }
    }

    /**
     * Copies every stored contract one at a time into a new RealmList that stays readable after
     * the instance closes. With no contracts the list is empty, not null.
     */
    public static RealmList<Contract> getAllContracts() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Contract> managedData = realm.where(Contract.class).findAll();
            RealmList<Contract> unmanagedData = new RealmList<>();
            for (int i=0; i<managedData.size(); i++) {
                // Each row is copied before close runs in the finally block, because managed rows
                // can't be read once their instance is closed.
                unmanagedData.add(realm.copyFromRealm(managedData.get(i)));
            }
            return unmanagedData;
        } finally {
            realm.close();
        }
    }

    /**
     * Returns null when no contract has this id. If several match, only the first in query order
     * is returned, as a detached copy, since the instance is closed before the caller reads it.
     */
    public static Contract getContractByContractId(int contractId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Contract> queryResults = realm.where(Contract.class).equalTo("contractId", contractId).findAll();
            if (queryResults.isEmpty()) {
                return null;
            } else {
                return realm.copyFromRealm(queryResults.first()); // return an unmanaged copy
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Same lookup as getContractByContractId, also returning a detached copy that can still be
     * read after the instance is closed.
     */
    public static Contract getUnmanagedResult(int contractId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Contract> queryResults = realm.where(Contract.class).equalTo("contractId", contractId).findAll();
            if (queryResults.isEmpty()) {
                return null;
            } else {
                return realm.copyFromRealm(queryResults.first()); // return the unmanaged object
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Counts by loading every Contract row and taking the size of the results, which is 0 for an
     * empty table.
     */
    public static int countContracts() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Contract.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes every Contract in one transaction and returns true after the commit. An exception
     * propagates to the caller instead of producing false.
     */
    public static Boolean removeAllContracts() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            RealmResults<Contract> results = realm.where(Contract.class).findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } finally {
            realm.close();
        }
    }
}
