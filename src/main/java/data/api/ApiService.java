package data.api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every call returns Call<ResponseBody>. Two methods share /channellistforeachgenre: one sends a single
 * Genre-id, the other sends arbitrary query pairs from filters.
 */
public interface ApiService {
    @GET("/getfilters")
    Call<ResponseBody> getFilters();

    @GET("/genrelist_6channels")
    Call<ResponseBody> getGenreList(@Query("current_time") long currentTimeMillis, @Query("page") int pageNumber);

    @GET("/channellistforeachgenre")
    Call<ResponseBody> getChannelListForGenre(@Query("Genre-id") String genre, @Query("page") int pageNumber);

    @GET("/programmelistperchannel")
    Call<ResponseBody> getProgrammeListPerChannel(@Query("Channel") String channelId, @Query("current_time") long currentTimeMillis);

    @GET("/channellistforeachgenre")
    Call<ResponseBody> getChannelListForGenreByMap(@QueryMap Map<String, String> filters, @Query("page") int pageNumber);
}
