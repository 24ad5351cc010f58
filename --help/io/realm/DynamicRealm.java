// Stand-in for Realm Java's io.realm.DynamicRealm, the realm handed to a RealmMigration (no members are called).
package io.realm;

public class DynamicRealm {
}
