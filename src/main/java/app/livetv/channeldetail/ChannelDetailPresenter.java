/*
 * Starts a channel's programme request and leaves the response handling to
 * ChannelDetailCallbackImpl, which updates this presenter's view field.
 */
package app.livetv.channeldetail;

import app.network.AppUtils;

import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailRequestBody;

public class ChannelDetailPresenter implements ChannelDetailMarker,
        ChannelDetailRepository.ChannelDetailCallback {
	public ChannelDetailView view;
    public ChannelDetailRepository model;

    public ChannelDetailPresenter(ChannelDetailView view, ChannelDetailRepository model) {
        this.view = view;
        this.model = model;

	}


    /**
     * Shows loading first, then queues the request for the body's channel at the current time in
     * seconds. The model must be a ChannelDetailRepositoryImpl because its apiService is read
     * directly. The callback gets this presenter as its listener and writes results to view;
     * setting view to null stops later updates.
     */
    public void loadChannelDetail(ChannelDetailRequestBody body) {
        if (view != null) {
            view.showLoading();

		}

        ((ChannelDetailRepositoryImpl) model).apiService.getProgrammeListPerChannel(body.getChannel(), AppUtils.currentTimeSeconds())
                .enqueue(new ChannelDetailCallbackImpl(((ChannelDetailRepositoryImpl) model), this));

	}
}
