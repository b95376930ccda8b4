/*
 * Maps GenresBean objects onto rows of a Realm table with an int key column genreid and a required
 * string column genrename. A static block builds the table schema once, GenresBeanColumnInfo
 * resolves column indices, and each proxy reads and writes its row through a ProxyState filled
 * from the thread-local object context. copyOrUpdate turns a plain bean into a managed proxy by
 * updating the row with the same genreid or inserting a new one, and createDetachedCopy goes the
 * other way. equals and hashCode identify a proxy by Realm file, table and row index, not by field
 * values.
 */
package app.data;

import app.data.internal.ColumnInfo;
import app.data.internal.RealmObjectProxy;
import app.data.internal.Row;
import io.buildrelease.test.livetv.dataStore.db.entities.GenresBean;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenresBeanRealmProxy extends GenresBean
    implements RealmObjectProxy, GenresBeanRealmAccessors {

  public static final OsObjectSchemaInfo schemaInfo;

  public GenresBeanColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing row and the construction flags; every accessor
   * dereferences it, so no accessor may run before initProxyState has filled it.
   */
  public ProxyState<GenresBean> proxyState;

  static {
    // Two persisted properties and no computed ones; genreid gets both trailing flags true and
    // genrename both false, matching the setters, which treat genreid as a fixed key and refuse
    // null for genrename.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("genreid",
        Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("genrename",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("GenresBean"));
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Caches where each field's column sits in a given schema, so accessors reach columns by long
   * index rather than by name.
   */
  public static final class GenresBeanColumnInfo extends ColumnInfo {
    public long genreIdIndex;
    public long genreNameIndex;
    public long maxColumnIndex;

    public GenresBeanColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GenresBean");
      this.genreIdIndex = addColumnDetails("genreid", "genreid", objectSchemaInfo);
      this.genreNameIndex = addColumnDetails("genrename", "genrename", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index field across; a field added to this class must be copied here too, or the
     * destination keeps a stale index.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final GenresBeanColumnInfo src = (GenresBeanColumnInfo) rawSrc;
      final GenresBeanColumnInfo dst = (GenresBeanColumnInfo) rawDst;
      dst.genreIdIndex = src.genreIdIndex;
      dst.genreNameIndex = src.genreNameIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  public GenresBeanRealmProxy() {
    proxyState.underConstruction = false;
  }

  /**
   * A second call returns at once because proxyState is already set. The Realm, row, column info
   * and default-value flag are copied from the thread-local context as it is at call time, so this
   * must run while a caller such as copyOrUpdate has filled that context and before it is cleared.
   */
  @Override
  public void initProxyState() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (GenresBeanColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<GenresBean>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.setExcludeFields$realm(context.excludeFields);
  }

  @Override
  public int realmGet$genreid() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.genreIdIndex);
  }

  /**
   * Writes during construction are dropped, so the bean's own default never reaches the key;
   * afterwards every call checks the Realm and then throws, because the key that located the row
   * cannot change.
   */
  @Override
  public void realmSet$genreid(int value) {
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // genreid is the primary key, so it cannot be changed on an existing object.
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'genreid' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$genrename() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.genreNameIndex);
  }

  /**
   * During construction the value is written only when acceptDefaultValue is set, and then through
   * the table with the trailing true flag; copyOrUpdate sets that flag false, so defaults are
   * skipped there. After construction the Realm is checked and the value goes straight into the
   * row. Both paths reject null because the column is required.
   */
  @Override
  public void realmSet$genrename(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'genrename' to null.");
      }
      row.getTable().setString(columnInfo.genreNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'genrename' to null.");
    }
    proxyState.row.setString(columnInfo.genreNameIndex, value);
  }

  public static GenresBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GenresBeanColumnInfo(schemaInfo);
  }

  /**
   * A proxy already in a Realm with the same canonical path comes back unchanged; one from another
   * thread is rejected. Otherwise, with update true, the row whose genreid matches is overwritten
   * with both fields; with update false or no match, a new row is created. cache maps each source
   * to its managed result.
   */
  public static GenresBean copyOrUpdate(Realm realm, GenresBeanColumnInfo columnInfo,
      GenresBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<UpdatePolicy> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null) {
        BaseRealm otherRealm = proxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled in this copy gets back its earlier proxy, so repeated references do
    // not write the row twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GenresBean) cachedRealmObject;
    }

    GenresBean realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(GenresBean.class);
      // For example genreid 7 with no such row gives NO_MATCH, canUpdate turns false, and the code
      // falls through to inserting a new row.
      long rowIndex = table.findFirstLong(columnInfo.genreIdIndex, object.realmGet$genreid());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new GenresBeanRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clears the shared thread-local context even when construction throws, so the next
          // proxy built on this thread cannot pick up this row.
          objectContext.clear();
        }
      }
    }

    // Overwrites the matched row; the proxy returned is the one built above, already pointing at
    // that row, and flags go to the builder unchanged.
    if (canUpdate) {
      Table table = realm.schema.getTable(GenresBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addInteger(columnInfo.genreIdIndex, object.realmGet$genreid());
      builder.addString(columnInfo.genreNameIndex, object.realmGet$genrename());
      builder.updateExistingObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (GenresBean) cachedObject;
      } else {
        Table table = realm.schema.getTable(GenresBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.genreIdIndex, object.realmGet$genreid());
        builder.addString(columnInfo.genreNameIndex, object.realmGet$genrename());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmContext schema = realm.getSchema();
        // Column info for the new proxy comes from the Realm schema, not from the columnInfo
        // argument.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(GenresBean.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        GenresBeanRealmProxy newProxy = new GenresBeanRealmProxy();
        newObjectContext.clear();
        cache.put(object, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  /**
   * Returns null for a null input or when currentDepth exceeds maxDepth; with maxDepth 0, depth 0
   * is copied and depth 1 gives null. cache keeps, per source, its unmanaged copy and the smallest
   * depth it was reached at, so one source maps to one copy.
   */
  public static GenresBean createDetachedCopy(GenresBean realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GenresBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GenresBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (GenresBean) cachedObject.object;
      } else {
        // Reached now at a shallower depth, for example 1 after 2: the same copy is refilled and
        // minDepth lowered to 1.
        unmanagedObject = (GenresBean) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$genreid(realmObject.realmGet$genreid());
    unmanagedObject.realmSet$genrename(realmObject.realmGet$genrename());
    return unmanagedObject;
  }

  /**
   * Generate a String representation of what this class looks like in the Realm.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("GenresBean = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("genreid:");
    stringBuilder.append(realmGet$genreid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("genrename:");
    stringBuilder.append(realmGet$genrename());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Equal only when both are GenresBeanRealmProxy instances with the same Realm file path, table
   * name and row index, compared null-safely; two rows holding the same data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || GenresBeanRealmProxy.class != o.getClass()) return false;

    GenresBeanRealmProxy aGenresBean = (GenresBeanRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aGenresBean.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aGenresBean.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aGenresBean.proxyState.row.getIndex();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its halves; for row index 5 the high half
    // is 0, so this term adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
