// Stand-in for Realm Java's io.realm.RealmObject (io.realm:realm-android-library, whose native core does not load
// on the JVM). An instance is "managed" while it is held by an in-memory Realm store (see Realm).
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;

    /** Removes this managed object from its realm; an unmanaged object is refused as in Realm. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.remove(this);
    }
}
