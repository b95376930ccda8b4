/*
 * Receives the start, raw-body success and error-message events raised by enqueueRequest.
 */
package app.glide;

public interface ResponseCallback {
    public void onStart();
    public void onSuccess(String body);
    public void onError(String error);
}
