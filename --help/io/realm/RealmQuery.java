// Stand-in for Realm Java's io.realm.RealmQuery: conditions over the objects of one class in an in-memory Realm.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        conditions.add(o -> same(RealmStore.valueAt(o, fieldName), value));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number && !(a instanceof Double || a instanceof Float)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (RealmObject o : realm.store.all(clazz)) {
            boolean ok = true;
            for (Predicate<Object> c : conditions) {
                ok = ok && c.test(o);
            }
            if (ok) {
                result.add((E) o);
            }
        }
        return result;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    public long count() {
        return matches().size();
    }

    /** The largest value of a numeric field among the matches (a Long for whole numbers), or null when none. */
    public Number max(String fieldName) {
        Number max = null;
        for (E o : matches()) {
            Number v = (Number) RealmStore.valueAt(o, fieldName);
            if (v != null && (max == null || v.doubleValue() > max.doubleValue())) {
                max = v;
            }
        }
        if (max == null) {
            return null;
        }
        return (max instanceof Double || max instanceof Float) ? (Number) max.doubleValue() : (Number) max.longValue();
    }
}
