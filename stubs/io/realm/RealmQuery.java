// Stand-in for Realm Java's io.realm.RealmQuery (not served here): equalTo matches the entity's
// field values by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    final List<E> rows;

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz, List<? extends RealmObject> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = (List<E>) new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return match(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return match(fieldName, value);
    }

    /**
     * A value whose type differs from the field's just fails to match here, where Realm throws on
     * the type mismatch.
     */
    RealmQuery<E> match(String fieldName, Object value) {
        realm.checkIfValid();
        Field field = null;
        for (Field f : Realm.fields(clazz)) if (f.getName().equals(fieldName)) field = f;
        if (field == null) throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        try {
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object v = field.get(rows.get(i));
                boolean same = (v instanceof Number && value instanceof Number)
                        ? ((Number) v).longValue() == ((Number) value).longValue()
                        : (v == null ? value == null : v.equals(value));
                if (!same) rows.remove(i);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        realm.checkIfValid();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
