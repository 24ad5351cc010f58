// Stand-in for Realm Java's io.realm.RealmList: a plain list; its elements may be managed by an in-memory Realm.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    /** Deletes every managed element from its realm and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E e : this) {
            if (e instanceof RealmObject && ((RealmObject) e).realm$store != null) {
                ((RealmObject) e).realm$store.remove((RealmObject) e);
            }
        }
        clear();
        return any;
    }
}
