package app.data;

/**
 * Field accessors of {@code io.buildrelease.test.livetv.dataStore.db.entities.LanguagesBean},
 * implemented by its Realm proxy.
 */
public interface LanguagesBeanRealmAccessors {
    // Property getters.
    int realmGet$languageId();
    String realmGet$languages();

    // Property setters.
    void realmSet$languageId(int value);
    /**
     * The proxy throws on null and, after construction, on any languageId change.
     */
    void realmSet$languages(String value);
}
