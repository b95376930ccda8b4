/*
 * Mutable wrapper around one string, set at construction and publicly writable.
 */
package app.model;

public class StringHolder {
    public String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
