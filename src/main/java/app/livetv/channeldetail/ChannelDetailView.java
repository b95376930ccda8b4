package app.livetv.channeldetail;

import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

/**
 * Screen callbacks used to show or hide loading, to show the parsed channel detail, or to show an
 * error.
 */
public interface ChannelDetailView {
    void showLoading();
    void hideLoading();

    void showDetail(ChannelDetailResponse2 response);
    void showError(Throwable  error);
}
