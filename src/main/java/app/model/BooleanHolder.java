/*
 * Mutable wrapper around one boolean flag, set at construction and publicly writable.
 */
package app.model;

public class BooleanHolder {
    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
