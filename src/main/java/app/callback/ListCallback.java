/*
 * Single-method callback that hands a list of strings to its implementer.
 */
package app.callback;

import java.util.List;

public interface ListCallback {
    void onSelectionChanged(List<String> data);
}
