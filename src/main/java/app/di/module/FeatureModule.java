/*
 * Builds a DbHelper on Realm's default instance; Realm.init must come first.
 */
package app.di.module;

import data.db.DbHelper;

import io.realm.Realm;

public class FeatureModule {

    public DbHelper createDbHelper() {
        return new DbHelper(Realm.getDefaultInstance());
    }
}
