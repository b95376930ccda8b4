/*
 * Callbacks a genre presenter drives on its screen. They cover progress and error states, the
 * genre list, channel details and added pages of them, the filters, the page number and hiding the
 * top view.
 */
package app.genres.network;

/**
 * The presenter's view; callers cast it to GenreListFragment.
 */
public interface GenreListView {
    void onPageChanged(int page);
    void showGenres(java.util.List<io.buildrelease.test.livetv.models.GenreList.GenreListResponse.DataBean.GenresBean> genres);
    void showDetails(java.util.List<io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse.DataBean> channels);
    void appendItems(java.util.List<io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse.DataBean> newItems);
    void showFilters(io.buildrelease.test.livetv.models.GenreList.FiltersDataResponse data);
    void showError(Throwable e);
    void hideProgress();
    void showProgress();
    void hideTopView();
}
