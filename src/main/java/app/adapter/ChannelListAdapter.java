/*
 * Shows channels as rows of name and logo, with a name filter over the list. channels holds the
 * full list and filteredChannels the rows on screen. They start as the same list, the Filter
 * replaces filteredChannels, and both the count and binding read it. Glide fetches each logo
 * straight into its row's image view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ChannelListData;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public List<ChannelListData.ChannelList> channels;
    public List<ChannelListData.ChannelList> filteredChannels;

    public View rowView;

    public ChannelListAdapter(Context context, List<ChannelListData.ChannelList> channels) {
        this.context = context;
        this.channels = channels;
        // Because both fields start as the same list, the full list is shown until a filter result
        // arrives.
        this.filteredChannels = channels;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built in a local list: this runs on the Filter's worker thread.
                List<ChannelListData.ChannelList> matches;
                // An empty query hands back the full list itself, which clears any earlier filter.
                if (charString.isEmpty()) {
                    matches = channels;
                } else {
                    List<ChannelListData.ChannelList> filteredList = new ArrayList<>();
                    // Matching is a lowercase substring test, so the query "news" keeps both
                    // "World News" and "NEWSLINE".
                    for (ChannelListData.ChannelList row : channels) {

                        // case-insensitive name match
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    matches = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; the next count and binds read the new list.
                filteredChannels = (ArrayList<ChannelListData.ChannelList>) filterResults.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredChannels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        ChannelListData.ChannelList channel = filteredChannels.get(position);
        // After the name is set, Glide ties the logo request to the adapter's context and first
        // shows a half-size thumbnail of the same URL. With DiskCacheStrategy.ALL it keeps both
        // the downloaded image and the resized image on disk for later binds.
        channelViewHolder.nameText.setText(channel.getName());
        // load the channel logo into the row's image view
        Glide.with(context).load(channel.getLogoUrl()).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).into(channelViewHolder.logoView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // rowView is overwritten on every inflation, so it only points at the most recently
        // created row.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_channel_item, parent, false);
        return new ChannelViewHolder(rowView);
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView logoView;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_channelname);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }
}
