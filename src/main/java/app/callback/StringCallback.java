/*
 * Single-method callback that delivers one string value to its implementer.
 */
package app.callback;

public interface StringCallback {
    void onPeriodSelected(String data);
}
