/*
 * Declares two callback shapes: GenreCallback for a whole list that replaces the view's data, and
 * PageCallback for an extra page to append, with an int error code.
 */
package app.livetv.genre.detail;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public interface GenreRepository {
    interface GenreCallback {
        void onError(Throwable throwable);
        void onChannelsLoaded(List<GenreDetailResponse.DataBean> channelList);
    }

    interface PageCallback {
        void onSuccess(List<GenreDetailResponse.DataBean> channels);
        void onError(int code);

    }


}
