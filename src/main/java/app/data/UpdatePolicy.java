package app.data;

/**
 * Flags handed to the object builder when objects are copied into a Realm.
 */
public enum UpdatePolicy {
    /**
     * Added to the flags set that copyOrUpdate passes to OsObjectBuilder.
     */
    CHECK_SAME_VALUES_BEFORE_SET;
}
