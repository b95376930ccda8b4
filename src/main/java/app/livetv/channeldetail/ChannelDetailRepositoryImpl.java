/*
 * Holds the ApiService that ChannelDetailPresenter reads directly to start the channel-detail
 * request.
 */
package app.livetv.channeldetail;

import data.api.ApiService;

public class ChannelDetailRepositoryImpl implements ChannelDetailRepository {
    public ApiService apiService;

    public ChannelDetailRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;

	}
}
