package app.data;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * {@link ProxyState} holds the current Row and Realm of a proxied model object.
 *
 * @param <E> the Class this {@link ProxyState} belongs to.
 */
public final class ProxyState<E extends f.d.v> implements f.d.e0.l.a
{
    /**
     * The current Realm associated with the model.
     */
    public f.d.a realm;

    /**
     * The current row associated with the model.
     */
    public f.d.e0.p row;
    /**
     * Only read while unmanaged is set: when false, default writes are dropped.
     */
    public boolean acceptDefaults;


    /**
     * The model object this {@link ProxyState} belongs to.
     */
    public E model;
    public boolean unmanaged = true; // set to false once the proxy's constructor has run

    public f.d.e0.k_2<OsObject.b> observerPairs = new f.d.e0.k_2<>();
    public OsObject osObject;

    /**
     * @param model the model this {@link ProxyState} belongs to.
     */
    public ProxyState(E model) {
        this.model = model;
    }


    /**
     * Registers defaultCallback before any OsObject exists, so it is among the observers handed
     * over in initOsObject.
     */
    public void setRow$realm(f.d.e0.p row) {

        this.row = row;
        observerPairs.a(defaultCallback);
        if(row.g())
            initOsObject();
    }

    /**
     * Runs at most once per state: the osObject == null check skips later calls. Nothing happens
     * while the shared realm is null or closed.
     */
    public final void initOsObject()
    {
        OsSharedRealm sharedRealm = realm.d;
        if(sharedRealm != null
           && !sharedRealm.isClosed()
           && row.g()
           && osObject == null)
        {
            osObject = new OsObject(realm.d, (UncheckedRow) row);
            osObject.setObserverPairs(observerPairs);
            // clear this, we already have it in observerpairs
            observerPairs = null;
        }
    }


    public void setIgnoredFields(List<String> list)
    {


    }

    /**
     * Passes arg to the observer pair with a null change set.
     */
    public static class ObserverCallback implements f.d.e0.k_2.a
    {

        @Override
        public void a(f.d.e0.k_2.b observer, Object arg)
        {
            OsObject.b observerPair = (OsObject.b) observer;

            observerPair.a((f.d.v) arg, null);

        }

    }

    public static ObserverCallback defaultCallback = new ObserverCallback();


    /**
     * Adapts a listener that takes only the object. The change set is dropped in a().
     */
    public static class ListenerWrapper<T extends f.d.v> implements f.d.x<T>
    {

        public final f.d.s<T> listener;

        public ListenerWrapper(f.d.s<T> listener) {
            // Rejecting null here also keeps hashCode() from failing.
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            this.listener = listener;
        }

        @Override
        public void a(T t, f.d.k_2 changeSet) {
            ((f.d.e0.q.a) (Object) listener).a(t);

        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerWrapper
                   && this.listener == ((ListenerWrapper) o).listener;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
