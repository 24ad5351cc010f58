// Part of the in-memory stand-in for Realm Java (io.realm:realm-android-library): the objects of one realm,
// by class, plus the copy-in / copy-out rules (deep copies through RealmObject fields and RealmLists).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    /** The thread whose write transaction is open (Realm has one writer at a time), or null. */
    Thread writer;

    synchronized List<RealmObject> all(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        // The removed Java object stays readable with its last values, whereas a deleted Realm
        // object throws IllegalStateException when read.
        object.realm$store = null;
    }

    synchronized void clear() {
        checkInTransaction();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject o : table) {
                o.realm$store = null;
            }
        }
        tables.clear();
    }

    /** Stores a managed copy of object (and of the objects it links); update replaces a row with the same key. */
    synchronized RealmObject copyIn(RealmObject object, boolean update, Map<Object, Object> seen) {
        if (object.realm$store == this) {
            return object;
        }
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        if (update && pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        RealmObject target = null;
        if (pk != null) {
            Object key = get(pk, object);
            for (RealmObject row : table(clazz)) {
                if (Objects.equals(get(pk, row), key)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                // Realm throws RealmPrimaryKeyConstraintException here, not
                // IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (target == null) {
            target = (RealmObject) newInstance(clazz);
            target.realm$store = this;
            table(clazz).add(target);
        }
        seen.put(object, target);
        for (Field f : fields(clazz).values()) {
            Object v = get(f, object);
            if (v instanceof RealmObject) {
                v = seen.containsKey(v) ? seen.get(v) : copyIn((RealmObject) v, update && primaryKey(v.getClass()) != null, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    list.add(e instanceof RealmObject
                            ? (seen.containsKey(e) ? seen.get(e) : copyIn((RealmObject) e, update && primaryKey(e.getClass()) != null, seen))
                            : e);
                }
                v = list;
            }
            set(f, target, v);
        }
        return target;
    }

    /** A detached deep copy of object. */
    static Object copyOut(Object object, Map<Object, Object> seen) {
        if (seen.containsKey(object)) {
            return seen.get(object);
        }
        // Any object is copied field by field whether or not a store holds it, so unmanaged
        // objects pass too, where Realm's copyFromRealm refuses them.
        Object copy = newInstance(object.getClass());
        seen.put(object, copy);
        for (Field f : fields(object.getClass()).values()) {
            Object v = get(f, object);
            if (v instanceof RealmObject) {
                v = copyOut(v, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    list.add(e instanceof RealmObject ? copyOut(e, seen) : e);
                }
                v = list;
            }
            set(f, copy, v);
        }
        return copy;
    }

    static Map<Object, Object> newSeen() {
        return new IdentityHashMap<>();
    }

    /** The value at a field path such as "orderID" or "BaseContract.OrderID" (null past a null link). */
    static Object valueAt(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            Field f = fields(current.getClass()).get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + current.getClass().getSimpleName() + "'.");
            }
            current = get(f, current);
        }
        return current;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> result = new HashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.putIfAbsent(f.getName(), f);
                }
            }
            return result;
        });
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a no-argument constructor: " + clazz, e);
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
