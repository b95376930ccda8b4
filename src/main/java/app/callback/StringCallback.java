package app.callback;

public interface StringCallback {
    void onResult(String data);
}
