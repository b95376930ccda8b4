/*
 * Holds the ApiService, the request body carrying the genre id, and a mutable query map that the
 * fragment replaces with its search map; callers read these fields directly to send requests.
 */
package app.livetv.genre.detail;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailRequestBody;

import java.util.HashMap;
import java.util.Map;

import data.api.ApiService;

public class GenreRemoteRepository implements GenreRepository {


    public Map<String, String> queryParams = new HashMap<>();
    public ApiService apiService;
    public GenreDetailRequestBody requestBody;


    public GenreRemoteRepository(ApiService apiService, GenreDetailRequestBody requestBody) {
        this.apiService = apiService;
        this.requestBody = requestBody;
    }
}
