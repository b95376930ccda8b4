/*
 * Bundles the API service with a mutable params map that is sent with every channel-list-by-genre
 * request.
 */
package app.genres.network;

import java.util.HashMap;
import java.util.Map;

import data.api.ApiService;

public class GenreRequest implements GenreDataSource {

    public ApiService api;

    public Map<String, String> params = new HashMap<>();

    public GenreRequest(ApiService api) {
        this.api = api;
    }
}
