/*
 * Realm-stored genre record that pairs an integer id with a name; the no-argument constructor
 * leaves them as 0 and null.
 */
package io.buildrelease.test.livetv.dataStore.db.entities;

import io.realm.RealmObject;

public class GenresBean extends RealmObject {
    public int genreid;
    public String genrename;

    public GenresBean() {
    }

    public GenresBean(int id, String genrename) {
        this.genreid = id;
        this.genrename = genrename;
    }

    public int getGenreid() {
        return genreid;
    }

    public void setGenreid(int id) {
        this.genreid = id;
    }

    public String getGenrename() {
        return genrename;
    }

    public void setGenrename(String genrename) {
        this.genrename = genrename;
    }

}
