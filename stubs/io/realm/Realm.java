// Stand-in for Realm Java's io.realm.Realm (not served here): the public members the app calls,
// objects kept in memory for the process; Realm.init empties the store.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    static Map<Class<?>, List<RealmObject>> snapshot;
    static Realm instance;
    int refCount;
    boolean closed;

    public static void init(Context context) {
        store = new HashMap<>();
        snapshot = null;
        instance = null;
    }

    public static Realm getDefaultInstance() {
        if (instance == null) instance = new Realm();
        instance.refCount++;
        return instance;
    }

    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkIfValid();
        if (snapshot == null) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = store.get(clazz);
        if (rows == null) store.put(clazz, rows = new ArrayList<>());
        return rows;
    }

    /**
     * The query copies the table as it is now, so later writes never show in its results, while
     * Realm's results update live.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, new ArrayList<>(table(clazz)));
    }

    public boolean isInTransaction() {
        checkIfValid();
        return snapshot != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (snapshot != null) throw new IllegalStateException("The Realm is already in a write transaction.");
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : store.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /**
     * This restores which objects each class holds, but field values changed on those objects
     * stay, whereas Realm rolls back both.
     */
    public void cancelTransaction() {
        checkInTransaction();
        store = snapshot;
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /**
     * The copy is shallow and has no primary-key check, while Realm deep-copies links and throws
     * on a duplicate key; the copy also accepts field writes outside a transaction, which Realm
     * refuses.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        E managed = copy(object);
        managed.realm = this;
        table(object.getClass()).add(managed);
        return managed;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkIfValid();
        if (object.realm == null) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) list.add(copyFromRealm(object));
        return list;
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    public void close() {
        checkIfValid();
        if (--refCount == 0) {
            closed = true;
            if (instance == this) instance = null;
        }
    }

    /** The entity's own fields, the ones matched by queries and copied. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field f : fields(object.getClass())) f.set(copy, f.get(object));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
