/*
 * Groups the handle and callback interfaces used by the genre network classes; GenreRequest
 * implements the outer interface.
 */
package app.genres.network;

public interface GenreDataSource {

    public interface FiltersPresenterHandle { }

    public interface GenreListCallback { void appendGenres(java.util.List<io.buildrelease.test.livetv.models.GenreList.GenreListResponse.DataBean.GenresBean> genres); }

    public interface GenrePresenterHolder  {  }
}
