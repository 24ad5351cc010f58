// Stand-in for Realm Java's io.realm.RealmMigration (schema migration hook; the in-memory Realm keeps no schema).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
