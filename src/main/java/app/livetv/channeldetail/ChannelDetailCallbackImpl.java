/*
 * Turns the channel-programme response into a ChannelDetailResponse2 with Gson and passes it to
 * the presenter's view, then hides the loading state. A failed call passes the Throwable to the
 * view instead. Both success paths, string or JsonObject, end the same way.
 */
package app.livetv.channeldetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import okhttp3.ResponseBody;

import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

import retrofit2.Call;

public class ChannelDetailCallbackImpl extends CustomCallback {

    /**
     * Typed as the empty callback interface, but every method casts it to ChannelDetailPresenter
     * to reach its view, so passing any other implementation throws ClassCastException.
     */
    public final ChannelDetailRepository.ChannelDetailCallback listener;

    public ChannelDetailCallbackImpl(ChannelDetailRepositoryImpl model, ChannelDetailRepository.ChannelDetailCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccessString(String responseString) {
        // Gson builds the whole object here; text that does not parse throws before the view is
        // touched.
        ChannelDetailResponse2 response = new Gson().fromJson(responseString, ChannelDetailResponse2.class);
        // A null view means nothing is shown and the loading state is left as it was.
        if (((ChannelDetailPresenter) listener).view != null) {
            ((ChannelDetailPresenter) listener).view.showDetail(response);
            ((ChannelDetailPresenter) listener).view.hideLoading();
        }
    }

    @Override
    public void onSuccessJson(JsonObject response) {
        ChannelDetailResponse2 response2 = new Gson().fromJson(response, ChannelDetailResponse2.class);
        if (((ChannelDetailPresenter) listener).view != null) {
            ((ChannelDetailPresenter) listener).view.showDetail(response2);
            ((ChannelDetailPresenter) listener).view.hideLoading();
        }
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t) {
        if (((ChannelDetailPresenter) listener).view != null) {
            ((ChannelDetailPresenter) listener).view.showError(t);
            ((ChannelDetailPresenter) listener).view.hideLoading();
        }
    }
}
