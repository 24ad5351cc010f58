// Stand-in for Realm Java's io.realm.RealmModel: the type every stored model has.
package io.realm;

public interface RealmModel {
}
