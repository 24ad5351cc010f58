// Stand-in for Realm Java's io.realm.RealmResults: the objects a RealmQuery found in an in-memory Realm.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Deletes every found object from the realm; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        synchronized (realm.store) {
            realm.store.checkInTransaction();
            boolean any = !rows.isEmpty();
            for (E e : rows) {
                if (((RealmObject) e).realm$store == realm.store) {
                    realm.store.remove((RealmObject) e);
                }
            }
            rows.clear();
            return any;
        }
    }
}
