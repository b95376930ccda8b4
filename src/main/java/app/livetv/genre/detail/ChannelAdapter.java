/*
 * Shows a genre's channels as a list of bound rows and reports a tapped row's id, name and icon to
 * an ActionListener. The adapter renders whatever list its public channels field points at. The
 * owning fragment switches between the unfiltered list and search results by reassigning that
 * field and calling notifyDataSetChanged. Each holder inflates one genre_details_row_item row, and
 * every rebind refills its two texts and the logo.
 */
package app.livetv.genre.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ChannelItemBinding;
import app.callback2.ActionListener;
import app.network.AppUtils;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as passed, not copied, so items the presenter appends to that same object
     * appear after notifyDataSetChanged.
     */
    public List<GenreDetailResponse.DataBean> channels;
    public Context context;
    public LayoutInflater inflater;
    public ActionListener listener;


    public ChannelAdapter(Context context, List<GenreDetailResponse.DataBean> channels, ActionListener listener) {
        this.channels = channels;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder has a single view type and only creates
        // ChannelViewHolder.
        ChannelViewHolder viewHolder = ((ChannelViewHolder) holder);
        GenreDetailResponse.DataBean model = channels.get(position);
        viewHolder.binding.descriptionText.setText(model.getDisplayname());
        // nameText carries the channel number and descriptionText the display name, the reverse of
        // what the view ids suggest.
        viewHolder.binding.nameText.setText("Channel Number : " + model.getDisplaynumber());
        // Uses the context given to the constructor, not the row's own context.
        AppUtils.loadImage(context, model.getIcon(), viewHolder.binding.logoImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        ChannelItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.genre_details_row_item, parent, false);
        return new ChannelViewHolder(binding);
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding binding;

        public ChannelViewHolder(@NonNull ChannelItemBinding binding) {
            super(binding.getRoot());
            // channels is read at click time, so the tap uses whichever list the adapter holds
            // then. A row being replaced has no adapter position and ignores the tap.
            binding.getRoot().setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onChannelSelected(channels.get(getAdapterPosition()).getChannelId(), channels.get(getAdapterPosition()).getDisplayname(), channels.get(getAdapterPosition()).getIcon(),"Channel"); });
            this.binding = binding;
        }
    }

}
