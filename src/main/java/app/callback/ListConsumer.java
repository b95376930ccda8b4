/*
 * Same signature as ListCallback but a separate type, so implementations are not interchangeable.
 */
package app.callback;

import java.util.List;

public interface ListConsumer {
    void onSelectionChanged(List<String> data);
}
