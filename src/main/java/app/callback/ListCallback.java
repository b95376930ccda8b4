package app.callback;

import java.util.List;

public interface ListCallback {
    void onResult(List<String> data);
}
