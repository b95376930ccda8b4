/*
 * Builds an object schema for each class table found in an open shared Realm, wrapping each
 * existing table in a TableSchemaInfo; the LinkedHashSet keeps them in table order.
 */
package app.data;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class SchemaInfoBuilder extends RealmContext {

  public SchemaInfoBuilder(BaseRealm realm) {
    super(realm, null);
  }

  @Override
  public Set<ObjectSchema> createTableSchemas() {
    int tableCount = (int) realm.sharedRealm.size();
    Set<ObjectSchema> tableSchemas = new LinkedHashSet<ObjectSchema>(tableCount);
    for (int i = 0; i < tableCount; i++) {
      // Turns the internal table name into a class name, validates it, then converts it back, so
      // hasTable checks the name derived from the class; a table not found there is skipped.
      String tableName = Table.getClassNameForTable(realm.sharedRealm.getTableName(i));
      validateClassName(tableName, "Null or empty class names are not allowed");

      String internalTableName = Table.getTableNameForClass(tableName);
      TableSchemaInfo schema;
      if (!realm.sharedRealm.hasTable(internalTableName)) {
        schema = null;
      } else {
        Table table = realm.sharedRealm.getTable(internalTableName);
        schema = new TableSchemaInfo(realm, this, table);
      }
      if (schema != null) {
        tableSchemas.add(schema);
      }
    }

    return tableSchemas;
  }

}
