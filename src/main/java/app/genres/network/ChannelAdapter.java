/*
 * Binds one genre's channel list into a horizontal row, in one of two modes fixed by the viewType
 * string given at construction. In "continue_watching" mode each item is a
 * ContinueWatchingViewHolder that shows only the channel icon. In any other mode a
 * ChannelViewHolder shows the name, the icon, an HD badge and a favourite badge, and reports taps
 * and long presses to the ActionListener. The mode also chooses the layout id, which
 * getItemViewType returns and onCreateViewHolder inflates, so the same mode check has to hold in
 * all three methods.
 */
package app.genres.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ActionListener;
import app.databinding2.ChildItemBaseBinding;
import app.databinding2.ImageBinding;
import app.network.AppUtils;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Held by reference, not copied; the bind code and the holders' click handlers look positions
     * up in this list directly.
     */
    public List<GenreListResponse.DataBean.GenresBean.ChannelsBean> channels;
    public Context context;
    public int channelLayoutId = R.layout.channel_data_column_item;
    public int continueLayoutId = R.layout.continue_watching_column_item;
    public ActionListener listener;
    /**
     * Compared with equals, so it must not be null; any value other than "continue_watching" gives
     * the channel layout.
     */
    public String viewType;

    public ChannelAdapter(List<GenreListResponse.DataBean.GenresBean.ChannelsBean> channels, Context context, String viewType, ActionListener listener) {
        this.channels = channels;
        this.context = context;
        this.listener = listener;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    // The layout id doubles as the view type and is inflated directly in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {

        if (viewType.equals("continue_watching"))
            return continueLayoutId;

        return channelLayoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GenreListResponse.DataBean.GenresBean.ChannelsBean data = this.channels.get(position);

        if (viewType.equals("continue_watching")) {
            ContinueWatchingViewHolder cHolder = (ContinueWatchingViewHolder) holder;
            AppUtils.loadImage(context, data.getIcon(), cHolder.binding.imageView);

        } else {
            ChannelViewHolder vHolder = (ChannelViewHolder) holder;
            // The check is case-sensitive on the null-safe name: "News HD" shows the badge, while
            // "News hd" hides it.
            int isHd = AppUtils.emptyIfNull(data.getDisplayname()).contains("HD") ? View.VISIBLE : View.GONE;
            vHolder.binding.hdIndicator.setVisibility(isHd);
            int isFav = data.isFavourite() ? View.VISIBLE : View.GONE;
            vHolder.binding.favIndicator.setVisibility(isFav);
            // Set on every bind, so these listeners replace the ones the holder constructor
            // attached, and they capture this position's data directly.
            vHolder.binding.getRoot().setOnClickListener(view -> listener.onChannelSelected(data.getChannelid(), data.getDisplayname(), data.getIcon(), "Channel"));
            vHolder.binding.getRoot().setOnLongClickListener(view -> {
                listener.onChannelLongClicked(data.getChannelid());
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
            vHolder.binding.childText.setText(AppUtils.emptyIfNull(data.getDisplayname()));
            AppUtils.loadImage(context, data.getIcon(), vHolder.binding.childImage);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later holder.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // The int parameter viewType is the layout id from getItemViewType, while this.viewType is
        // the mode string.
        if (this.viewType.equals("continue_watching"))
            return new ContinueWatchingViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));

        return new ChannelViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    public class ChannelViewHolder extends BaseViewHolder {

        public final ChildItemBaseBinding binding;

        public ChannelViewHolder(@NonNull ChildItemBaseBinding binding) {
            super(binding.getRoot());

            binding.getRoot().setOnClickListener(view -> listener.onChannelSelected(channels.get(getAdapterPosition()).getChannelid(), channels.get(getAdapterPosition()).getDisplayname(), channels.get(getAdapterPosition()).getIcon(), "Channel"));
            binding.getRoot().setOnLongClickListener(view -> {
                listener.onChannelLongClicked(channels.get(getAdapterPosition()).getChannelid());
                return true;
            });
            this.binding = binding;
        }
    }

    public class ContinueWatchingViewHolder extends BaseViewHolder {

        public final ImageBinding binding;

        public ContinueWatchingViewHolder(@NonNull ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
