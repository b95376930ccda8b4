/*
 * Loads genre detail channels for the list view: loadPage shows progress, requests the page
 * through the GenreRequest data source, and routes the result to showDetails or showError.
 */
package app.genres.network;

import app.livetv.genre.detail.GenreRepository;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class GenrePresenterImpl implements GenrePresenter {

    public GenreListView view;
    public GenreDataSource dataSource;

    public GenrePresenterImpl(GenreListView view, GenreDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    public void loadPage(int page) {
        if (this.view != null) {
            ((GenreListFragment) this.view).showProgress();
        }
        // The anonymous callback reads the view field when the response arrives, so clearing view
        // before then suppresses every UI update.
        GenreRepository.GenreCallback callback = new GenreRepository.GenreCallback() {
            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    ((GenreListFragment) view).showError(e);
                    ((GenreListFragment) view).hideProgress();
                }
            }

            @Override
            public void onChannelsLoaded(List<GenreDetailResponse.DataBean> data) {
                if (view != null) {
                    ((GenreListFragment) view).showDetails(data);
                    ((GenreListFragment) view).hideProgress();
                }
            }
        };
        // dataSource must be a GenreRequest and view a GenreListFragment, or the casts throw.
        GenreRequest request = (GenreRequest) this.dataSource;
        request.api.getChannelListForGenreByMap(request.params, page).enqueue(new GenreDetailCallback(request, callback));

    }

}
