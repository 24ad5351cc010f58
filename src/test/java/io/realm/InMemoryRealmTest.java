package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import io.realm.annotations.PrimaryKey;

import org.junit.Test;

/** The Realm stand-in the legacy uh2 repositories run on: a stored object is found again by a query. */
public class InMemoryRealmTest {
    public static class Box extends RealmObject {
        @PrimaryKey
        private String UID;
        private int count;
        private RealmList<Box> inner = new RealmList<>();

        public Box() {
        }

        Box(String uid, int count) {
            UID = uid;
            this.count = count;
        }
    }

    @Test
    public void storedInTransactionIsFoundByQueryAndUpsertedByKey() {
        Realm.init(null);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("test.realm").build());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            Box a = new Box("a", 1);
            a.inner.add(new Box("child", 7));
            realm.copyToRealmOrUpdate(a);
            realm.copyToRealmOrUpdate(new Box("b", 2));
            realm.copyToRealmOrUpdate(new Box("a", 5));
            realm.commitTransaction();

            RealmResults<Box> found = realm.where(Box.class).equalTo("UID", "a").findAll();
            assertEquals(1, found.size());
            assertEquals(5, found.first().count);
            assertEquals(7L, realm.where(Box.class).max("count"));
            Box detached = realm.copyFromRealm(found.first());
            assertNotSame(found.first(), detached);

            realm.beginTransaction();
            realm.where(Box.class).equalTo("count", 2).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            assertEquals(2, realm.where(Box.class).count());
            assertTrue(realm.where(Box.class).equalTo("UID", "b").findAll().isEmpty());
        }
    }

    @Test(expected = IllegalStateException.class)
    public void writeOutsideTransactionIsRefused() {
        Realm.init(null);
        Realm.getDefaultInstance().copyToRealm(new Box("c", 3));
    }
}
