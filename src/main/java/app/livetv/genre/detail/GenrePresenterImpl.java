/*
 * Receives genre list results and writes them into the fragment. As GenreCallback it handles the
 * first unfiltered page, either replacing the list or showing the empty message. As PageCallback
 * it handles later unfiltered pages by appending them and hiding the bottom progress bar. Each
 * handler first checks view, which onDetach sets to null, so replies that arrive after detach are
 * dropped.
 */
package app.livetv.genre.detail;

import android.view.View;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class GenrePresenterImpl implements GenrePresenter, GenreRepository.GenreCallback ,GenreRepository.PageCallback{

    public GenreView view;
    public GenreRepository repository;

    public GenrePresenterImpl(GenreView view, GenreRepository repository) {
        this.view = view;
        this.repository = repository;

    }


    @Override
    public void onSuccess(List<GenreDetailResponse.DataBean> channelList) {
        if (view != null) {
            ((GenreDetailFragment) view).loading = false;
            // A null or empty page adds nothing but still clears loading and hides the bottom
            // progress bar.
            if (channelList == null || channelList.size() == 0) {
            } else {
                ((GenreDetailFragment) view).channels.addAll(channelList);
                ((GenreDetailFragment) view).adapter.notifyDataSetChanged();
            }
            ((GenreDetailFragment) view).hideLoadMore();
        }
    }

    /**
     * Starts the unfiltered request for the given page after showing the full-screen spinner; the
     * result arrives in onChannelsLoaded.
     */
    public void loadGenres(int page) {
        if (view != null) {
            ((GenreDetailFragment) view).binding.loadingProgress.setVisibility(View.VISIBLE);
        }
        GenreRemoteRepository remoteRepository = (GenreRemoteRepository) repository;
        // GenreRequestCallback brings the result back to onChannelsLoaded or onError(Throwable) in
        // this class.
        remoteRepository.apiService.getChannelListForGenre(remoteRepository.requestBody.getGenreid(), page).enqueue(new GenreRequestCallback(remoteRepository, this));


    }



    @Override
    public void onError(int code) {
        // The code is not used; a failed page only hides the bottom progress bar.
        if (view != null) {
            ((GenreDetailFragment) view).hideLoadMore();
        }

    }

    @Override
    public void onChannelsLoaded(List<GenreDetailResponse.DataBean> channelList) {
        if (view != null) {
            ((GenreDetailFragment) view).searchActive = false;
            // Null and empty both show the message with resetButton hidden, so no retry tap is
            // offered.
            if (channelList == null) {
                ((GenreDetailFragment) view).showEmptyState(false);
            } else {
                if (channelList.size() == 0) {
                    ((GenreDetailFragment) view).showEmptyState(false);
                } else {
                    ((GenreDetailFragment) view).binding.recyclerContainer.setVisibility(View.VISIBLE);
                    ((GenreDetailFragment) view).binding.noDataFound.rootLayout.setVisibility(View.GONE);
                    ((GenreDetailFragment) view).channels = channelList;
                    ((GenreDetailFragment) view).adapter.channels = ((GenreDetailFragment) view).channels;
                    ((GenreDetailFragment) view).adapter.notifyDataSetChanged();
                }
            }
            ((GenreDetailFragment) view).hideProgress();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (view != null) {
            ((GenreDetailFragment) view).onLoadError(throwable);
            ((GenreDetailFragment) view).hideLoadMore();
            ((GenreDetailFragment) view).hideProgress();
        }
    }
}
