// Stand-in for Realm Java's io.realm.RealmObject (not served here): base of the stored entities.
package io.realm;

public abstract class RealmObject {

    transient Realm realm;

    /**
     * Fields stay readable after this, while a deleted Realm object throws when it is read.
     */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        realm.checkInTransaction();
        Realm.table(getClass()).remove(this);
        realm = null;
    }
}
