/*
 * Realm-stored language record that pairs an integer id with a language string; the no-argument
 * constructor leaves them as 0 and null.
 */
package io.buildrelease.test.livetv.dataStore.db.entities;

import io.realm.RealmObject;

public class LanguagesBean extends RealmObject {
    public int languageId;
    public String languages;

    public LanguagesBean() {
    }

    public LanguagesBean(int id, String languages) {
        this.languageId = id;
        this.languages = languages;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int id) {
        this.languageId = id;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

}
