package app.genres.network;

import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.List;

public class GenreAppender implements GenreDataSource.GenreListCallback {

    public final GenrePresenterImpl presenter;

    public GenreAppender(GenrePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }

    @Override
    public void appendGenres(List<GenreListResponse.DataBean.GenresBean> genres) {
        if (this.presenter.view != null) {
            GenreListFragment fragment = (GenreListFragment) this.presenter.view;
            // The old size is read before addAll so the inserted range starts at the first new
            // row. For example, with 5 rows before, the range starts at 5.
            int size = fragment.genres.size();
            fragment.genres.addAll(fragment.markFavourites(genres));
            if (fragment.getActivity() != null) {
                ((MainActivity) fragment.getActivity()).setGenres(fragment.genres);
            }
            // An empty page skips the adapter notifications, but loading is still cleared so later
            // scrolling can request again. The first new row and the rest are announced once each.
            if (genres.size() > 0) {
                fragment.genreAdapter.notifyItemInserted(size);
                fragment.genreAdapter.notifyItemRangeInserted(size + 1, genres.size() - 1);
            }
            fragment.loading = false;
            ((GenreListFragment) this.presenter.view).hideTopView();
        }
    }
}
