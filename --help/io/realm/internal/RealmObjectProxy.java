// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. The in-memory Realm makes no proxy subclasses,
// so models never see an instance of it; the type exists for their `this instanceof RealmObjectProxy` checks.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
