package app.data;

/**
 * Field accessors of {@code io.buildrelease.test.livetv.dataStore.db.entities.GenresBean},
 * implemented by its Realm proxy.
 */
public interface GenresBeanRealmAccessors {
    // Property getters.
    int realmGet$genreid();
    String realmGet$genrename();

    // Property setters.
    void realmSet$genreid(int value);
    /**
     * The proxy throws on null and, after construction, on any genreid change.
     */
    void realmSet$genrename(String value);
}
