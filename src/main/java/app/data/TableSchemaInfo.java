/*
 * Describes one existing Realm table as an object schema with column indices taken from that
 * table; findColumn resolves field paths against it, using a new ColumnPathBuilder per call.
 */
package app.data;

import app.data.internal.fields.ColumnPathResolver;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class TableSchemaInfo extends ObjectSchema {

  public TableSchemaInfo(BaseRealm realm, RealmContext realmContext, Table table) {
    super(realm, realmContext, table, new ColumnIndices(table));
  }

  @Override
  public ColumnPathResolver findColumn(String fieldName, RealmFieldType... types) {
    return ColumnPathResolver.resolve(
        new ColumnPathBuilder(realm), table, fieldName, types);
  }

}
