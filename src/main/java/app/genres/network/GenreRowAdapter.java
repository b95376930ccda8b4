/*
 * Lays out the genre screen as vertical rows, each holding its own horizontal RecyclerView of
 * channels driven by a new ChannelAdapter. A genre named "ContinueWatching" (in any case) gets a
 * row without a header in "continue_watching" mode. Every other genre gets a titled row whose
 * header opens that genre. All inner lists share one RecycledViewPool, and each inner list is
 * given a page snap helper only once.
 */
package app.genres.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ActionListener;
import app.databinding2.ChildListBaseBinding;
import app.databinding2.RecyclerBinding;
import app.ui.PageSnapHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.List;

public class GenreRowAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<GenreListResponse.DataBean.GenresBean> genres;
    public Context context;
    /**
     * The constructor leaves this null; it must be assigned before rows bind, since each bind
     * hands it to a new ChannelAdapter and the header click calls it.
     */
    public ActionListener listener;
    /**
     * Shared by every inner list so channel item views can move between rows; ChannelAdapter uses
     * layout ids as view types, so the two item layouts never mix.
     */
    public RecyclerView.RecycledViewPool recycledPool;

    public GenreRowAdapter(List<GenreListResponse.DataBean.GenresBean> genres, Context context) {
        this.genres = genres;
        this.context = context;
        recycledPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }


    @Override
    public int getItemViewType(int position) {
        GenreListResponse.DataBean.GenresBean data = this.genres.get(position);
        // The name is compared with equalsIgnoreCase, so it must not be null; "continuewatching"
        // also maps to type 0.
        if (data.getGenrename().equalsIgnoreCase("ContinueWatching")) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GenreListResponse.DataBean.GenresBean data = this.genres.get(position);
        if (data.getGenrename().equalsIgnoreCase("ContinueWatching")) {
            ContinueWatchingRowViewHolder cHolder = (ContinueWatchingRowViewHolder) holder;
            // A new adapter is made on each bind, so a recycled row always shows this genre's
            // current channel list.
            ChannelAdapter channelAdapter = new ChannelAdapter(data.getChannels(), context, "continue_watching", listener);
            cHolder.binding.recyclerView.setRecycledViewPool(recycledPool);
            // setHasFixedSize tells the inner list that its own size does not depend on its
            // adapter's contents.
            cHolder.binding.recyclerView.setHasFixedSize(true);
            cHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cHolder.binding.recyclerView.setAdapter(channelAdapter);

            // Attach a snap helper only once per recycled row
            if (cHolder.binding.recyclerView.getOnFlingListener() == null) {
                PageSnapHelper snapHelper = new PageSnapHelper();
                snapHelper.attachToRecyclerView(cHolder.binding.recyclerView);
            }

        } else {

            GenreRowViewHolder vHolder = (GenreRowViewHolder) holder;
            ChannelAdapter channelAdapter = new ChannelAdapter(data.getChannels(), context, "", listener);
            // Tapping the row header opens the genre detail with the genre id and name, with an
            // empty icon and type "Genre".
            vHolder.binding.container.setOnClickListener(view -> listener.onGenreSelected(data.getGenreid(), data.getGenrename(), "", "Genre"));
            vHolder.binding.title.setText(data.getGenrename());
            vHolder.binding.recyclerView.setRecycledViewPool(recycledPool);
            vHolder.binding.recyclerView.setHasFixedSize(true);
            vHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            vHolder.binding.recyclerView.setAdapter(channelAdapter);

            // A recycled row keeps its fling listener from an earlier bind, so this check leaves
            // the helper it already has in place.
            if (vHolder.binding.recyclerView.getOnFlingListener() == null) {
                PageSnapHelper snapHelper = new PageSnapHelper();
                snapHelper.attachToRecyclerView(vHolder.binding.recyclerView);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // Type 0 from getItemViewType is the continue-watching row; any other value inflates the
        // titled genre row.
        if (viewType == 0)
            return new ContinueWatchingRowViewHolder(DataBindingUtil.inflate(inflater, R.layout.continue_watching_row_item, parent, false));

        return new GenreRowViewHolder(DataBindingUtil.inflate(inflater, R.layout.genre_data_row_item, parent, false));
    }

    public class GenreRowViewHolder extends GenreBaseViewHolder {

        public final ChildListBaseBinding binding;

        public GenreRowViewHolder(@NonNull ChildListBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ContinueWatchingRowViewHolder extends GenreBaseViewHolder {

        public final RecyclerBinding binding;

        public ContinueWatchingRowViewHolder(@NonNull RecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class GenreBaseViewHolder extends RecyclerView.ViewHolder {
        public GenreBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
