/*
 * Binds the ScheduleBean model to a database row: each getter and setter reads or writes one
 * column of the row in proxyState, at an index that ColumnInfo resolves by name from the schema
 * the static block builds. A new proxy takes its realm, row, column info and defaults flag from a
 * shared context object, which callers must fill before construction and clear afterwards, as
 * copyOrUpdate does. copyOrUpdate makes a plain ScheduleBean managed, either by finding an
 * existing row through the programmestart key and overwriting it or by creating a new row.
 * createDetachedCopy goes the other way, and equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package app.data;

import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so every field access goes through the overridden realmGet$/realmSet$
 * methods instead of plain fields.
 */
public class ScheduleBeanRealmProxy extends ScheduleBean implements f.d.e0.n, ScheduleBeanRealmInterface {

    /**
     * Built once in the static block below, which lists the nine fields in the same order
     * ColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo schema;
    public ColumnInfo columnInfo;
    /**
     * Filled by b(); every accessor dereferences it, so b() must have run before any getter or
     * setter is used.
     */
    public ProxyState<ScheduleBean> proxyState;


    /**
     * Maps each ScheduleBean field name to its column index in the current schema. The field names
     * must match those in the static block, or lookups run against the wrong name.
     */
    public static final class ColumnInfo extends f.d.e0.c_2 {
        public long preIntervalIndex;
        public long channelNameIndex;
        public long channelIdIndex;
        public long iconIndex;
        public long programmestartIndex;
        public long programmestopIndex;
        public long titleIndex;
        public long descriptionIndex;
        public long isScheduledIndex;
        public long maxColumnCount;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the number of fields this constructor resolves and the count given to
            // the schema builder in the static block.
            super(9, true);
            // Every index below is read from this one object schema for the "ScheduleBean" class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduleBean");
            this.preIntervalIndex = this.a("preInterval", "preInterval", objectSchemaInfo);
            this.channelNameIndex = this.a("channelName", "channelName", objectSchemaInfo);
            this.channelIdIndex = this.a("channelId", "channelId", objectSchemaInfo);
            this.iconIndex = this.a("icon", "icon", objectSchemaInfo);
            this.programmestartIndex = this.a("programmestart", "programmestart", objectSchemaInfo);
            this.programmestopIndex = this.a("programmestop", "programmestop", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.isScheduledIndex = this.a("isScheduled", "isScheduled", objectSchemaInfo);
            // Taken from the object schema itself, not counted here; OsObjectBuilder in
            // copyOrUpdate uses it to size the row it writes.
            this.maxColumnCount = objectSchemaInfo.a();
        }

        /**
         * Copies all ten values, including maxColumnCount, so dst resolves the same columns as
         * src; both arguments must be ColumnInfo instances or the casts throw.
         */
        @Override
        public final void a(f.d.e0.c_2 src, f.d.e0.c_2 dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.preIntervalIndex = srcInfo.preIntervalIndex;
            dstInfo.channelNameIndex = srcInfo.channelNameIndex;
            dstInfo.channelIdIndex = srcInfo.channelIdIndex;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.programmestartIndex = srcInfo.programmestartIndex;
            dstInfo.programmestopIndex = srcInfo.programmestopIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.isScheduledIndex = srcInfo.isScheduledIndex;
            dstInfo.maxColumnCount = srcInfo.maxColumnCount;
        }
    }


    /**
     * Marks the state as past construction. From then on the setters below write straight to the
     * row and no longer take the construction-time path that checks acceptDefaults.
     */
    public ScheduleBeanRealmProxy() {
        proxyState.unmanaged = false;
    }

    /**
     * Copies the shared context into a new ProxyState exactly once; the early return keeps a
     * second call from replacing the realm, row or column info that are already set.
     */
    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context comes from f.d.a.h.get(), so its fields must be set beforehand; copyOrUpdate
        // sets a, b, c, d and e right before calling the constructor.
        final f.d.a.c_2 context = (f.d.a.c_2) f.d.a.h.get();
        this.columnInfo = (ColumnInfo) context.c;
        this.proxyState = new ProxyState<ScheduleBean>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaults = context.d;
        proxyState.setIgnoredFields(context.e);
    }

    /**
     * Two proxies are equal only when they point at the same row: same class, same realm path,
     * same table name and same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        if (o1 == null || ScheduleBeanRealmProxy.class != o1.getClass()) return false;

        final ScheduleBeanRealmProxy o = (ScheduleBeanRealmProxy) o1;

        // Compares realm paths null-safely: two null paths count as equal, and a null path never
        // equals a non-null one.
        String path = proxyState.realm.b_3.c_4;
        String otherPath = o.proxyState.realm.b_3.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // row.e() yields the row's table, and c() its name; the same null-safe comparison applies.
        String tableName = proxyState.row.e().c();
        String otherTableName = o.proxyState.row.e().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indexes are longs compared with ==, so only the exact same row position matches.
        return proxyState.row.f()
                == o.proxyState.row.f();
    }

    /**
     * Combines the same three values equals uses, so equal proxies get equal hashes. Example: with
     * null realm path and table name and row index 5: 17*31+0 = 527, 527*31+0 = 16337, 16337*31+5
     * = 506452.
     */
    @Override
    public int hashCode() {
        final ProxyState<ScheduleBean> state = proxyState;
        int result = 17;

        String realmName = state.realm.b_3.c_4;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);

        String tableName = state.row.e().c();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);

        long rowIndex = state.row.f();
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half; for
        // indexes below 2^32 the high half is zero, so the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Each getter first calls realm.i() on the owning realm, then reads its column at the index
     * held in columnInfo.
     */
    @Override
    public int realmGet$preInterval() {
        proxyState.realm.i();
        // The column is read as a long and narrowed to int; values outside the int range lose
        // their high bits.
        return (int) proxyState.row.g(columnInfo.preIntervalIndex);
    }

    @Override
    public String realmGet$channelName() {
        proxyState.realm.i();
        return proxyState.row.h(columnInfo.channelNameIndex);
    }

    @Override
    public String realmGet$channelId() {
        proxyState.realm.i();
        return proxyState.row.h(columnInfo.channelIdIndex);
    }

    @Override
    public String realmGet$icon() {
        proxyState.realm.i();
        return proxyState.row.h(columnInfo.iconIndex);
    }

    @Override
    public long realmGet$programmestart() {
        proxyState.realm.i();
        return proxyState.row.g(columnInfo.programmestartIndex);
    }

    @Override
    public long realmGet$programmestop() {
        proxyState.realm.i();
        return proxyState.row.g(columnInfo.programmestopIndex);
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.i();
        return proxyState.row.h(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.i();
        return proxyState.row.h(columnInfo.descriptionIndex);
    }

    @Override
    public boolean realmGet$isScheduled() {
        proxyState.realm.i();
        // Booleans use row.e(index), while numeric columns use row.g(index) and strings use
        // row.h(index).
        return proxyState.row.e(columnInfo.isScheduledIndex);
    }

    /**
     * Each setter has two paths. While unmanaged (during construction) it writes only if
     * acceptDefaults is set, going through the table at the row's index with true as the last
     * argument. Otherwise it calls realm.i() and writes to the row directly.
     */
    @Override
    public void realmSet$preInterval(int value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            // row.e() gives the table and row.f() the row index, so this writes the same cell as
            // the managed path below, only through the table.
            row.e().a(columnInfo.preIntervalIndex, row.f(), value, true);
        } else {
            proxyState.realm.i();
            proxyState.row.a(columnInfo.preIntervalIndex, (long) value);
        }
    }

    @Override
    public void realmSet$channelName(String value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            // A null string goes to the three-argument table overload, which takes no value; a
            // non-null string carries the value.
            if (value == null) {
                row.e().a(columnInfo.channelNameIndex, row.f(), true);
            } else {
                row.e().a(columnInfo.channelNameIndex, row.f(), value, true);
            }
        } else {
            proxyState.realm.i();
            if (value == null) {
                // A null value on a managed row goes to row.b(index), and the return skips the
                // row.a write below.
                proxyState.row.b(columnInfo.channelNameIndex);
                return;

            }
            proxyState.row.a(columnInfo.channelNameIndex, value);
        }
    }

    @Override
    public void realmSet$channelId(String value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            if (value == null) {
                row.e().a(columnInfo.channelIdIndex, row.f(), true);
            } else {
                row.e().a(columnInfo.channelIdIndex, row.f(), value, true);
            }
        } else {
            proxyState.realm.i();
            if (value == null) {
                proxyState.row.b(columnInfo.channelIdIndex);
                return;

            }
            proxyState.row.a(columnInfo.channelIdIndex, value);
        }
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            if (value == null) {
                row.e().a(columnInfo.iconIndex, row.f(), true);
            } else {
                row.e().a(columnInfo.iconIndex, row.f(), value, true);
            }
        } else {
            proxyState.realm.i();
            if (value == null) {
                proxyState.row.b(columnInfo.iconIndex);
                return;

            }
            proxyState.row.a(columnInfo.iconIndex, value);
        }
    }

    /**
     * Unlike the other setters, this one ignores acceptDefaults: during construction it always
     * returns, so a default never reaches the key column.
     */
    @Override
    public void realmSet$programmestart(long value) {
        if (proxyState.unmanaged) {
            // default value of the primary key is always ignored.
            return;
        }

        // realm.i() runs before the throw, so whatever that check raises comes first; any call on
        // a managed object ends in RealmException, even if the value is unchanged.
        proxyState.realm.i();
        // This is a primary key field
        throw new RealmException("Primary key field 'programmestart' cannot be changed after object was created.");
    }

    /**
     * Same two-path pattern as preInterval; programmestop is a plain long column and, unlike
     * programmestart, can be changed after creation.
     */
    @Override
    public void realmSet$programmestop(long value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            row.e().a(columnInfo.programmestopIndex, row.f(), value, true);
        } else {
            proxyState.realm.i();
            proxyState.row.a(columnInfo.programmestopIndex, value);
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            if (value == null) {
                row.e().a(columnInfo.titleIndex, row.f(), true);
            } else {
                row.e().a(columnInfo.titleIndex, row.f(), value, true);
            }
        } else {
            proxyState.realm.i();
            if (value == null) {
                proxyState.row.b(columnInfo.titleIndex);
                return;

            }
            proxyState.row.a(columnInfo.titleIndex, value);
        }
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            if (value == null) {
                row.e().a(columnInfo.descriptionIndex, row.f(), true);
            } else {
                row.e().a(columnInfo.descriptionIndex, row.f(), value, true);
            }
        } else {
            proxyState.realm.i();
            if (value == null) {
                proxyState.row.b(columnInfo.descriptionIndex);
                return;

            }
            proxyState.row.a(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public void realmSet$isScheduled(boolean value) {
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaults) {
                return;
            }
            final f.d.e0.p row = proxyState.row;
            row.e().a(columnInfo.isScheduledIndex, row.f(), value, true);
        } else {
            proxyState.realm.i();
            proxyState.row.a(columnInfo.isScheduledIndex, value);
        }
    }

    /**
     * Uses the getters, so every field read goes through realm.i() like any other access.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an object that f.d.w.isValid rejects gives a fixed text and no column
        // is read.
        if (!f.d.w.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are written as "null" and each such getter is called twice, once for the
        // test and once for the value. Example start: ScheduleBean =
        // proxy[{preInterval:5},{channelName:null},...].
        return "ScheduleBean = proxy[" +
                "{preInterval:" +
                realmGet$preInterval() +
                "}" +
                "," +
                "{channelName:" +
                (realmGet$channelName() != null ? realmGet$channelName() : "null") +
                "}" +
                "," +
                "{channelId:" +
                (realmGet$channelId() != null ? realmGet$channelId() : "null") +
                "}" +
                "," +
                "{icon:" +
                (realmGet$icon() != null ? realmGet$icon() : "null") +
                "}" +
                "," +
                "{programmestart:" +
                realmGet$programmestart() +
                "}" +
                "," +
                "{programmestop:" +
                realmGet$programmestop() +
                "}" +
                "," +
                "{title:" +
                (realmGet$title() != null ? realmGet$title() : "null") +
                "}" +
                "," +
                "{description:" +
                (realmGet$description() != null ? realmGet$description() : "null") +
                "}" +
                "," +
                "{isScheduled:" +
                realmGet$isScheduled() +
                "}" +
                "]";
    }

    /**
     * Lets code that holds only the f.d.e0.n type reach this proxy's realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns a managed ScheduleBean for object. A proxy already in this realm comes back
     * unchanged, and cache maps each input to its result, so repeated inputs yield the same proxy.
     * With update set, an existing row with the same programmestart is overwritten; otherwise a
     * new row is created.
     */
    public static ScheduleBean copyOrUpdate(f.d.p realm, ColumnInfo columnInfo, ScheduleBean object, boolean update, Map<f.d.v, f.d.e0.n> cache, Set<f.d.h_2> flags) {
        // A managed object that already lives in this Realm is returned as it is
        if (object instanceof f.d.e0.n) {
            f.d.e0.n proxy = (f.d.e0.n) object;
            if (proxy.a().realm != null) {
                final f.d.a otherRealm = proxy.a().realm;
                // a_4 must match between the object's realm and this one, or the copy is refused
                // with IllegalArgumentException.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same a_4 and same path means the object already lives here; a proxy from a realm
                // with another path falls through and is copied like a plain object.
                if (otherRealm.b_3.c_4.equals(realm.b_3.c_4)) {
                    return object;
                }
            }
        }
        final f.d.a.c_2 objectContext = (f.d.a.c_2) f.d.a.h.get();
        @SuppressWarnings("cast")
        f.d.e0.n cachedRealmObject = cache.get(object);
        // A cache hit returns the proxy made earlier for this same input, so no table work is
        // repeated.
        if (cachedRealmObject != null) {
            return (ScheduleBean) cachedRealmObject;
        } else {
            ScheduleBean realmObject = null;
            boolean canUpdate = update;
            // update is only a request: if no row matches the key, canUpdate turns false and the
            // object is inserted as new.
            if (canUpdate) {
                Table table = realm.i.b(ScheduleBean.class);
                long pkColumnIndex = columnInfo.programmestartIndex;
                // Looks up the row whose programmestart column equals the object's value; -1 means
                // no such row.
                long rowIndex = table.a(pkColumnIndex, object.realmGet$programmestart());
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow row = table.d(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        // These context fields are what b() copies into the new proxy: realm, row,
                        // column info, defaults flag (false) and an empty ignore list.
                        objectContext.a = realm;
                        objectContext.b = row;
                        objectContext.c = columnInfo;
                        objectContext.d = false;
                        objectContext.e = excludeFields;
                        // Cached before the builder write below, so the proxy is already known for
                        // this input when its columns are overwritten.
                        realmObject = new ScheduleBeanRealmProxy();
                        cache.put(object, (f.d.e0.n) realmObject);
                    } finally {
                        // Runs in finally, so the shared context is cleared even if building the
                        // proxy throws and cannot leak into a later construction.
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Reached only when a matching row was found; all nine columns, key included, are
            // written again from the input object through builder.i().
            if (canUpdate) {
                Table table = realm.i.b(ScheduleBean.class);
                // The builder is sized by maxColumnCount and gets the caller's flags; each
                // a(index, value) stages one column, boxing primitive values.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnCount, flags);
                builder.a(columnInfo.preIntervalIndex, Integer.valueOf(object.realmGet$preInterval()));
                builder.a(columnInfo.channelNameIndex, object.realmGet$channelName());
                builder.a(columnInfo.channelIdIndex, object.realmGet$channelId());
                builder.a(columnInfo.iconIndex, object.realmGet$icon());
                builder.a(columnInfo.programmestartIndex, Long.valueOf(object.realmGet$programmestart()));
                builder.a(columnInfo.programmestopIndex, Long.valueOf(object.realmGet$programmestop()));
                builder.a(columnInfo.titleIndex, object.realmGet$title());
                builder.a(columnInfo.descriptionIndex, object.realmGet$description());
                builder.a(columnInfo.isScheduledIndex, Boolean.valueOf(object.realmGet$isScheduled()));
                builder.i();
            } else {
                // Insert path: checks the cache again before creating a row.
                f.d.e0.n cachedProxy = cache.get(object);
                if (cachedProxy != null) {
                    realmObject = (ScheduleBean) cachedProxy;
                } else {
                    // Stages the same nine columns as the update path, but builder.h() below
                    // creates a new row and returns it.
                    final Table table = realm.i.b(ScheduleBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnCount, flags);
                    builder.a(columnInfo.preIntervalIndex, Integer.valueOf(object.realmGet$preInterval()));
                    builder.a(columnInfo.channelNameIndex, object.realmGet$channelName());
                    builder.a(columnInfo.channelIdIndex, object.realmGet$channelId());
                    builder.a(columnInfo.iconIndex, object.realmGet$icon());
                    builder.a(columnInfo.programmestartIndex, Long.valueOf(object.realmGet$programmestart()));
                    builder.a(columnInfo.programmestopIndex, Long.valueOf(object.realmGet$programmestop()));
                    builder.a(columnInfo.titleIndex, object.realmGet$title());
                    builder.a(columnInfo.descriptionIndex, object.realmGet$description());
                    builder.a(columnInfo.isScheduledIndex, Boolean.valueOf(object.realmGet$isScheduled()));
                    UncheckedRow uncheckedRow = builder.h();
                    final f.d.a.c_2 newObjectContext = (f.d.a.c_2) f.d.a.h.get();
                    // The new proxy gets its column info from the realm's schema through realm.k()
                    // rather than the columnInfo argument; a() is called on the schema context
                    // before that lookup.
                    f.d.a0 schemaContext = realm.k();
                    schemaContext.a();
                    f.d.e0.c_2 schemaColumnInfo = schemaContext.f.a(ScheduleBean.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.a = realm;
                    newObjectContext.b = uncheckedRow;
                    newObjectContext.c = schemaColumnInfo;
                    newObjectContext.d = false;
                    newObjectContext.e = excludeFields;
                    realmObject = new ScheduleBeanRealmProxy();
                    // Clears the shared context right after the constructor, so the next
                    // construction starts from freshly set fields.
                    newObjectContext.a();
                    cache.put(object, (f.d.e0.n) realmObject);
                }
            }
            // Null is returned only if no branch produced a proxy.
            return realmObject;
        }
    }

    static {
        // Declares the "ScheduleBean" object schema with 9 fields and 0 for the second count; each
        // call adds one field with its type and three flags.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ScheduleBean", 9, 0);
        // The last flag is true for each primitive field and false for each string field, and only
        // the string setters have a null branch.
        builder.a("preInterval", RealmFieldType.INTEGER, false, false, true);
        builder.a("channelName", RealmFieldType.STRING, false, false, false);
        builder.a("channelId", RealmFieldType.STRING, false, false, false);
        builder.a("icon", RealmFieldType.STRING, false, false, false);
        // Only programmestart has all three flags true, matching its use as the key that
        // copyOrUpdate searches on and that its setter refuses to change.
        builder.a("programmestart", RealmFieldType.INTEGER, true, true, true);
        builder.a("programmestop", RealmFieldType.INTEGER, false, false, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("isScheduled", RealmFieldType.BOOLEAN, false, false, true);
        schema = builder.a();
    }

    /**
     * Builds a fresh ColumnInfo, resolving every index against the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a plain ScheduleBean. The cache maps each source object to its
     * copy and the depth at which the copy was made, so a shallower request refills a copy made
     * deeper.
     */
    public static ScheduleBean createDetachedCopy(ScheduleBean realmObject, int currentDepth, int maxDepth, Map<f.d.v, f.d.e0.n.a<f.d.v>> cache) {
        // A null source or a depth past maxDepth gives null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry holds the shallowest depth seen so far in a and the copy in b.
        f.d.e0.n.a<f.d.v> cachedObject = cache.get(realmObject);
        ScheduleBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScheduleBean();
            cache.put(realmObject, new f.d.e0.n.a<f.d.v>(currentDepth, unmanagedObject));
        } else {
            // Example: with a copy cached at depth 2, a request at depth 3 returns it unchanged,
            // while a request at depth 1 refills it and records 1.
            if (currentDepth >= cachedObject.a) {
                return (ScheduleBean) cachedObject.b;
            }
            unmanagedObject = (ScheduleBean) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain ScheduleBean, not this proxy class, so these calls do not run the
        // setters defined above, including the one that throws for programmestart.
        unmanagedObject.realmSet$preInterval(realmObject.realmGet$preInterval());
        unmanagedObject.realmSet$channelName(realmObject.realmGet$channelName());
        unmanagedObject.realmSet$channelId(realmObject.realmGet$channelId());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$programmestart(realmObject.realmGet$programmestart());
        unmanagedObject.realmSet$programmestop(realmObject.realmGet$programmestop());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$isScheduled(realmObject.realmGet$isScheduled());

        // The same instance that the cache holds, so later calls for this source object return or
        // refill it.
        return unmanagedObject;
    }
}
