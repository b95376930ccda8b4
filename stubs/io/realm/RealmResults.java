// Stand-in for Realm Java's io.realm.RealmResults (not served here): the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    final Realm realm;
    final Class<E> clazz;
    final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, rows);
    }

    @Override
    public E get(int location) {
        // Unlike Realm's get, this skips realm.checkIfValid() and reads the held list directly.
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
