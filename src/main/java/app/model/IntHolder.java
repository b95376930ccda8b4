/*
 * Mutable wrapper around one int value, publicly writable after construction.
 */
package app.model;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = 0;
        this.value = value;
    }
}
