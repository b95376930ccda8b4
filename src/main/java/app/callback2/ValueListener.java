/*
 * Callback contract that receives the index of a selected item.
 */
package app.callback2;

public interface ValueListener {
    void onSelected(int index);
}
