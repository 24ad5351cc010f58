/*
 * Sets up two encrypted Realm databases that share one key, and gives typed access to them.
 * initRealm must run first. It obtains the key by decrypting the stored copy, migrating it when
 * decryption fails, or creating a new one. It then installs the default and account configurations
 * and saves the encrypted key in shared preferences. Each RealmHelper instance is bound to one
 * model class and sends every call to the account realm when that class is listed in
 * AccountModule, otherwise to the default realm. Most methods open an instance, run one query or
 * transaction, and close it.
 */
package com.cyvalia.uh2.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.cyvalia.uh2.account.AccountInfo;
import com.cyvalia.uh2.account.VehicleInfo;
import com.cyvalia.uh2.crypto.SyncCrypto;
import com.cyvalia.uh2.crypto.SyncCryptoFactory;
import com.cyvalia.uh2.crypto.api_28.SyncCryptoApi28Impl;
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.DriversLicense;
import com.cyvalia.uh2.models.customer.EmailAddress;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.Vehicle;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.RealmModule;

import java.io.File;
import java.security.KeyStoreException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Generic accessor for one model class T. T must report its primary key field name through
 * RealmHelpable, so that writes can choose between an upsert and a plain insert.
 */
public class RealmHelper<T extends RealmObject & RealmHelper.RealmHelpable> {
    private static final String TAG = RealmHelper.class.getSimpleName();

    /**
     * An empty or whitespace-only name means the model has no primary key. getNextPrimaryKey takes
     * the maximum of whichever field is named here.
     */
    public interface RealmHelpable {
        String getPrimaryKeyName();
    }

    /**
     * Lets a model remove its own child objects. cascadeDelete calls this before deleting the
     * object or list itself.
     */
    public interface CascadeDeletable {
        void cascadeDelete();
    }

    /**
     * Selects which realm a helper uses: DEFAULT goes to the default configuration and ACCOUNT
     * goes to accountRealmConfig.
     */
    private enum RealmDBType {
        DEFAULT(0), ACCOUNT(1);
        private final int value;

        RealmDBType(int i) {
            this.value = i;
        }

        public int value() {
            return value;
        }
    }

    /**
     * File names inside the app's files directory. The migration and purge paths rename, delete
     * and recreate files by these names.
     */
    public static final String NAME_DEFAULT_REALM = "default.realm";
    public static final String NAME_ACCOUNT_REALM = "accountrealm.realm";


    private Class<T> clazz;
    private RealmDBType type = RealmDBType.DEFAULT;
    /**
     * Static, so it is shared by all helpers. It becomes true only when initRealm reaches its last
     * step.
     */
    private static final AtomicBoolean realmInitialized = new AtomicBoolean(false);

    /**
     * Null until initRealm or the key migration builds it. Every ACCOUNT access and deleteAll
     * depend on it.
     */
    private static RealmConfiguration accountRealmConfig; // Separate Realm to store account data

    // RealmDB Versions
    private static final int DB_VERSION = 9;
    /**
     * Both configurations use deleteRealmIfMigrationNeeded, so a stored schema that doesn't match
     * deletes and recreates that realm instead of migrating it, and its data is lost.
     */
    private static final int ACCOUNT_DB_VERSION = 1;

    /**
     * Shared-preferences key under which the realm key is kept, in the form produced by
     * SyncCrypto.encryptPlainText.
     */
    public static final String REALM_ENCRYPTED_KEY = "REALM_ENCRYPTED_KEY";

    // initialize the realmconfig once
    public static boolean initRealm(Context context) {
        // Picks the key in this order. A stored key that decrypts is reused. If decryption fails,
        // migration is tried, and if that throws, both realms are purged and a new key is made.
        // With no stored key, a new one is generated. Any exception is logged and leads to a false
        // return.
        try {
            SyncCrypto syncCrypto = SyncCryptoFactory.get(context);
            // Makes sure the keystore key that wraps the realm key exists before any decrypt or
            // encrypt call below.
            syncCrypto.create_key_if_not_available();

            // check if the existing realm key is present.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String encryptedRealmKey = sharedPreferences.getString(REALM_ENCRYPTED_KEY, null);

            // Realm.init must run before the RealmConfiguration builders below are used.
            Realm.init(context);

            byte[] realmKey = null;
            if (encryptedRealmKey != null) {
                // first try to decrypt it.
                try {
                    realmKey = syncCrypto.decryptCipherText(encryptedRealmKey);
                } catch (Exception e) {
                    // Decrypt the old key and re-encrypt the database with a new key.
                    try {
                        realmKey = getKeyFromRealmMigrationBasedOnAPI(context, syncCrypto, encryptedRealmKey);
                    } catch (Exception newex) {
                        // The migration failed, so override with a new database.
                        realmKey = deleteExistingRealmAndGetNewKey(context, syncCrypto);
                    }
                    encryptedRealmKey = null; // this would make sure that the newly encrypted key gets set again.
                }
            } else {
                // key is not present yet, so generate new one.
                realmKey = syncCrypto.generateSecretKey();
            }

            // Reached when migration returned null, which happens below API 31. The existing files
            // are then purged, because the stored key could not be recovered.
            if (realmKey == null) {
                // No key could be obtained from the migration, so override with a new database.
                realmKey = deleteExistingRealmAndGetNewKey(context, syncCrypto);
                encryptedRealmKey = null; // this would make sure that the newly encrypted key gets set again.
            }

            // Both configurations take the same key. The account configuration limits its schema
            // to AccountModule's classes and stores them in accountrealm.realm.
            RealmConfiguration defaultRealmConfig = new RealmConfiguration.Builder()
                    .schemaVersion(DB_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .encryptionKey(realmKey)
                    .build();
            Realm.setDefaultConfiguration(defaultRealmConfig);

            // We now have two DBs that we want to access: default DB and now Account DB
            accountRealmConfig =
                    new RealmConfiguration.Builder()
                            .schemaVersion(ACCOUNT_DB_VERSION)
                            .modules(new AccountModule())
                            .name(NAME_ACCOUNT_REALM)
                            .deleteRealmIfMigrationNeeded()
                            .encryptionKey(realmKey)
                            .build();

            // key was not present , so that means it must be the new key generated, try to encrypt and store this.
            if (encryptedRealmKey == null) {
                // also store the encrypted realm key.
                encryptedRealmKey = syncCrypto.encryptPlainText(realmKey);
                // Runs only when encryptedRealmKey is null, meaning the key is new or was
                // replaced. A key that decrypted normally is not rewritten.
                sharedPreferences.edit().putString(REALM_ENCRYPTED_KEY, encryptedRealmKey).apply(); // store new realm key
            }
            // Set last, so an exception above skips it. The return reads the flag, which an
            // earlier successful call may already have set.
            realmInitialized.set(true);
        } catch (Exception e) {
            GenUtils.logW(TAG, "Error initializing realm", e);
        }
        return realmInitialized.get();
    }

    // On API 31+, decrypts the old key with the API 28 implementation, re-encrypts both realms with a new key
    // and returns the new key. Returns null on older APIs.
    private static byte[] getKeyFromRealmMigrationBasedOnAPI(Context context, SyncCrypto syncCrypto, String encryptedRealmKey) throws KeyStoreException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SyncCryptoApi28Impl syncCryptoApi28Impl = new SyncCryptoApi28Impl(context);
            // Decrypting with the API 28 implementation yields the current realm key, which is
            // needed to open both existing files.
            byte[] realmKey = syncCryptoApi28Impl.decryptCipherText(encryptedRealmKey);

            // Open the default and account realms with the old plaintext key.
            RealmConfiguration defaultRealmConnfig = new RealmConfiguration.Builder()
                    .schemaVersion(DB_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .encryptionKey(realmKey)
                    .build();

            // Installing this configuration lets getDefaultInstance below open the current file
            // with its current key.
            Realm.setDefaultConfiguration(defaultRealmConnfig);
            accountRealmConfig =
                    new RealmConfiguration.Builder()
                            .schemaVersion(ACCOUNT_DB_VERSION)
                            .modules(new AccountModule())
                            .name(NAME_ACCOUNT_REALM)
                            .deleteRealmIfMigrationNeeded()
                            .encryptionKey(realmKey)
                            .build();
            // Both realms are rewritten under this new key, and initRealm later builds its
            // configurations with it and saves its encrypted form.
            byte[] newKey = syncCrypto.generateSecretKey();

            // Okay so now write the encrypted copy
            Realm defaultDBRealm = Realm.getDefaultInstance();
            File defaultDBRealmTempLocation = new File(context.getFilesDir(), "tempdefault.realm");
            try {
                // The copy goes to a temp file, so the current file is left alone until
                // deleteRealm runs below.
                defaultDBRealm.writeEncryptedCopyTo(defaultDBRealmTempLocation, newKey);
            } finally {
                defaultDBRealm.close();
            }

            Realm accountDBRealm = Realm.getInstance(accountRealmConfig);
            File accountRealmTempLocation = new File(context.getFilesDir(), "tempaccountrealm.realm");
            try {
                accountDBRealm.writeEncryptedCopyTo(accountRealmTempLocation, newKey);
            } finally {
                accountDBRealm.close();
            }

            // DELETE the old instances from database.
            Realm.deleteRealm(defaultRealmConnfig);
            // Realm.deleteRealm needs every instance of that realm closed, which the finally
            // blocks above ensure.
            Realm.deleteRealm(accountRealmConfig);

            // after this replace the new files as the real files and delete temp ones.
            try {
                // rename the temp file as actual real file
                boolean renamed = defaultDBRealmTempLocation.renameTo(new File(context.getFilesDir(), NAME_DEFAULT_REALM));
                // If the rename fails, the temp copy is removed, so no default realm file with the
                // new key is left behind.
                if (!renamed) {
                    // Means that there was some problem. We shall delete this file.
                    // It's okay if temp does not exist.
                    defaultDBRealmTempLocation.delete();
                }

                // Now lets move the accountRealmTemp files as well.
                boolean accountrenamed = accountRealmTempLocation.renameTo(new File(context.getFilesDir(), NAME_ACCOUNT_REALM));
                if (!accountrenamed) {
                    accountRealmTempLocation.delete();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // initRealm rebuilds both configurations with this key and stores its encrypted form,
            // replacing the configurations set above.
            return newKey;
        }
        return null;
    }

    /**
     * Deletes both realm files if present and creates empty files at the same paths, then returns
     * a fresh key. File errors are printed and ignored, so a key is returned even if the deletion
     * failed.
     */
    private static byte[] deleteExistingRealmAndGetNewKey(Context context, SyncCrypto syncCrypto) throws Exception {
        // Purge whatever was in the database and start over.
        File czRealm = new File(context.getFilesDir(), NAME_DEFAULT_REALM);
        File accountRealm = new File(context.getFilesDir(), NAME_ACCOUNT_REALM);
        try {
            if (czRealm.exists()) czRealm.delete();
            if (accountRealm.exists()) accountRealm.delete();
            czRealm.createNewFile();
            accountRealm.createNewFile();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Generate the new key from the Keystore.
        return syncCrypto.generateSecretKey();
    }

    /**
     * Empties every table in the default realm and then in the account realm, each in its own
     * transaction. The account step uses accountRealmConfig, so initRealm must have run.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } finally {
            realm.close();
        }

        realm = getRealmInstance(RealmDBType.ACCOUNT);
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The classes listed here live in the account realm. The constructor checks this list to route
     * each helper, so a model added here is read and written in accountrealm.realm from then on.
     */
    @RealmModule(classes = {AccountInfo.class, VehicleInfo.class, AuthCookieResponse.class, Customer.class, Address.class, DriversLicense.class, EmailAddress.class, Phone.class, Photo.class, Vehicle.class})
    private static final class AccountModule {
    }

    // constructor
    public RealmHelper(Class<T> clazz) {
        // The realm choice is fixed at construction, and type stays DEFAULT for any class not in
        // the module.
        this.clazz = clazz;

        // check this based on the module. If this class is part of the module, then access with the Account realm config.
        if (isInRealmModule(clazz, AccountModule.class)) {
            this.type = RealmDBType.ACCOUNT;
        }
    }

    private Realm getRealmInstance() {
        return getRealmInstance(this.type);
    }

    /**
     * Static so that deleteAll can reach the account realm without a helper instance.
     */
    private static Realm getRealmInstance(RealmDBType type) {
        if (type == RealmDBType.ACCOUNT) {
            return Realm.getInstance(accountRealmConfig);
        }
        return Realm.getDefaultInstance();
    }


    // helper methods
    public static boolean isRealmInitialized() {
        return realmInitialized.get();
    }

    /**
     * Returns the first row of this class in query order, or null when there are no rows. The
     * object comes straight from the results and is not copied.
     */
    public T getFirstRecord() {
        Realm realm = getRealmInstance();
        try {
            RealmResults<T> data = realm.where(clazz).findAll();
            if (data.isEmpty()) {
                return null;
            }
            return data.first();
        } finally {
            realm.close();
        }
    }

    /**
     * Copy of the first row that stays readable after the instance closes, or null when there are
     * no rows.
     */
    public T getUnmanagedFirstRecord() {
        Realm realm = getRealmInstance();
        try {
            RealmResults<T> data = realm.where(clazz).findAll();
            if (data.isEmpty()) {
                return null;
            }
            return realm.copyFromRealm(data.first());
        } finally {
            realm.close();
        }
    }


    /**
     * True when at least one row's field equals value. count() gets the answer without loading the
     * rows. The int and long overloads below do the same for numeric fields.
     */
    public boolean exist(String fieldName, String value) {
        Realm realm = getRealmInstance();
        try {
            long count = realm.where(clazz).equalTo(fieldName, value).count();
            return count > 0;
        } finally {
            realm.close();
        }
    }

    public boolean exist(String fieldName, int value) {
        Realm realm = getRealmInstance();
        try {
            long count = realm.where(clazz).equalTo(fieldName, value).count();
            return count > 0;
        } finally {
            realm.close();
        }
    }

    public boolean exist(String fieldName, long value) {
        Realm realm = getRealmInstance();
        try {
            long count = realm.where(clazz).equalTo(fieldName, value).count();
            return count > 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Runs on a Realm the caller opens and closes. The results stay live only while that instance
     * is open.
     */
    public RealmResults<T> getRecord(String fieldName, String value, Realm realm) {
        RealmResults<T> records = realm.where(clazz)
                .equalTo(fieldName, value)
                .findAll();
        return records;
    }

    public RealmResults<T> getRecord(String fieldName, int value, Realm realm) {
        RealmResults<T> records = realm.where(clazz)
                .equalTo(fieldName, value)
                .findAll();
        return records;
    }

    public RealmResults<T> getRecord(String fieldName, long value, Realm realm) {
        RealmResults<T> records = realm.where(clazz)
                .equalTo(fieldName, value)
                .findAll();
        return records;
    }

    /**
     * Detached copies of every row whose field equals value, or an empty list when nothing
     * matches.
     */
    public List<T> getUnmanagedRecord(String fieldName, int value) {
        Realm realm = getRealmInstance();
        try {
            RealmResults<T> data = realm.where(clazz)
                    .equalTo(fieldName, value)
                    .findAll();
            return realm.copyFromRealm(data);
        } finally {
            realm.close();
        }
    }

    public List<T> getUnmanagedRecord(String fieldName, String value) {
        Realm realm = getRealmInstance();
        try {
            RealmResults<T> data = realm.where(clazz)
                    .equalTo(fieldName, value)
                    .findAll();
            return realm.copyFromRealm(data);
        } finally {
            realm.close();
        }
    }

    public List<T> getUnmanagedRecord(String fieldName, long value) {
        Realm realm = getRealmInstance();
        try {
            RealmResults<T> data = realm.where(clazz)
                    .equalTo(fieldName, value)
                    .findAll();
            return realm.copyFromRealm(data);
        } finally {
            realm.close();
        }
    }

    /**
     * The next id is the current maximum of the key field plus one. With stored ids 0, 4 and 7 it
     * returns 8. With no rows, max is null and it returns 0. The maximum is narrowed to int before
     * adding one.
     */
    public int getNextPrimaryKey(T obj) {
        Realm realm = getRealmInstance();
        try {
            Number currentIdNum = realm.where(clazz).max(obj.getPrimaryKeyName());
            if (currentIdNum == null) {
                return 0;
            }
            return currentIdNum.intValue() + 1;
        } finally {
            realm.close();
        }
    }

    /**
     * Upserts when the model names a primary key and inserts a new row otherwise, since
     * copyToRealmOrUpdate requires a primary key.
     */
    public void storeData(T obj) {
        Realm realm = getRealmInstance();
        try {
            realm.beginTransaction();
            if (hasPrimaryKey(obj)) {
                realm.copyToRealmOrUpdate(obj);
            } else {
                realm.copyToRealm(obj);
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Makes the same choice for each element, each in its own transaction. Elements committed
     * before a failing one stay stored.
     */
    public void storeData(List<T> objs) {
        Realm realm = getRealmInstance();
        try {
            for (T obj : objs) {
                realm.beginTransaction();
                if (hasPrimaryKey(obj)) {
                    realm.copyToRealmOrUpdate(obj);
                } else {
                    realm.copyToRealm(obj);
                }
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * A null-free name that is empty or only whitespace counts as no primary key.
     */
    private boolean hasPrimaryKey(T obj) {
        String primaryKeyName = obj.getPrimaryKeyName();
        return !GenUtils.isEmptyOrWhitespaceOnly(primaryKeyName);
    }

    public RealmResults<T> getData() {
        Realm realm = getRealmInstance();
        try {
            return realm.where(clazz).findAll();
        } finally {
            realm.close();
        }
    }

    /**
     * Detached copies of every row of this class, or an empty list when there are none.
     */
    public List<T> getUnmanagedData() {
        Realm realm = getRealmInstance();
        try {
            return realm.copyFromRealm(realm.where(clazz).findAll());
        } finally {
            realm.close();
        }
    }

    /**
     * Removes every row of this class in one transaction on the helper's realm. Rows of other
     * classes are untouched.
     */
    public void clearData() {
        Realm realm = getRealmInstance();
        try {
            realm.beginTransaction();
            RealmResults data = realm.where(clazz).findAll();
            data.deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }


    /**
     * Handles three shapes. A CascadeDeletable gets its own cascadeDelete call first. For a
     * non-empty List, each element's cascadeDelete is called when the first element is
     * CascadeDeletable, and a RealmList is then deleted from Realm. Any other RealmObject is
     * deleted directly. Null and empty lists do nothing.
     */
    public void cascadeDelete(Object object) {

        if (object != null) {
            if (object instanceof CascadeDeletable) {
                GenUtils.logD(TAG, "Delete CascadeDeletable: " + object.getClass().getSimpleName());
                ((CascadeDeletable) object).cascadeDelete();
            }
            if (object instanceof List) {
                List list = ((List) object);
                if (!list.isEmpty()) {
                    // Only the first element's type decides whether every element's cascadeDelete
                    // is called.
                    if (list.get(0) instanceof CascadeDeletable) {
                        for (CascadeDeletable listobj : (List<CascadeDeletable>) list) {
                            listobj.cascadeDelete();
                        }
                    }
                    if (object instanceof RealmList) {
                        GenUtils.logD(TAG, "Delete RealmList: " + object.getClass().getSimpleName());
                        Realm realm = getRealmInstance();
                        try {
                            realm.beginTransaction();
                            ((RealmList) object).deleteAllFromRealm();
                            realm.commitTransaction();
                        } finally {
                            realm.close();
                        }
                    }
                }
            } else if (object instanceof RealmObject) {
                GenUtils.logD(TAG, "Delete RealmObject: " + object.getClass().getSimpleName());
                Realm realm = getRealmInstance();
                try {
                    realm.beginTransaction();
                    ((RealmObject) object).deleteFromRealm();
                    realm.commitTransaction();
                } finally {
                    realm.close();
                }
            }
        }
    }

    private boolean isInRealmModule(Class<T> clazz, Class moduleClass) {
        RealmModule realmModule = (RealmModule) moduleClass.getAnnotation(RealmModule.class);
        boolean isInModule = false;
        for (Class modClass : realmModule.classes()) {
            if (clazz == modClass) {
                isInModule = true;
                break;
            }
        }
        return isInModule;
    }
}
