/*
 * Receives a paged fetch's raw body plus its total-count header, or an error message.
 */
package app.glide;

public interface PagedCallback {
    void onFetchComplete(String result, String total);

    void onFetchFailure(String error);
}
