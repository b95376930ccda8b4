package data.api;

import i.f0;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every call returns Call<f0>. Two methods share /channellistforeachgenre: one sends a single
 * Genre-id, the other sends arbitrary query pairs from filters.
 */
public interface ApiService {
    @GET("/getfilters")
    Call<f0> getFilters();

    @GET("/genrelist_6channels")
    Call<f0> getGenreList(@Query("current_time") long currentTimeMillis, @Query("page") int pageNumber);

    @GET("/channellistforeachgenre")
    Call<f0> getChannelListForGenre(@Query("Genre-id") String genre, @Query("page") int pageNumber);

    @GET("/programmelistperchannel")
    Call<f0> getProgrammeListPerChannel(@Query("Channel") String channelId, @Query("current_time") long currentTimeMillis);

    @GET("/channellistforeachgenre")
    Call<f0> getChannelListForGenreByMap(@QueryMap Map<String, String> filters, @Query("page") int pageNumber);
}
