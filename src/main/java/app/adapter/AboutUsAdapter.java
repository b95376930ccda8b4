/*
 * Feeds a RecyclerView with title and body rows taken from a list of response entries.
 * getItemCount and onBindViewHolder both read the profile list of element 0, so the row count and
 * the entry bound at each position always come from the same list. onCreateViewHolder inflates the
 * shared row_item_faq layout, and AboutUsViewHolder looks up its two text views once per row so
 * that binding only sets text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.AboutUsResponse;

import java.util.List;

/**
 * Shows only the profile entries of the first element of items. Later elements are never
 * displayed.
 */
public class AboutUsAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count and bind, so after replacing or changing it the adapter must be notified
     * before the rows follow.
     */
    public List<AboutUsResponse.Datum> items;
    /**
     * Overwritten by each onCreateViewHolder call and not read anywhere in this class.
     */
    public View inflatedView;

    /**
     * The context argument is not kept.
     */
    public AboutUsAdapter(Context context, List<AboutUsResponse.Datum> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list or a null profile list throws here
        // instead.
        if (items.size() > 0)
            return items.get(0).getProfile().size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns an AboutUsViewHolder.
        AboutUsViewHolder aboutUsViewHolder = (AboutUsViewHolder) viewHolder;
        // i indexes the first element's profile list, matching the count from getItemCount.
        AboutUsResponse.Profile profile = items.get(0).getProfile().get(i);
        aboutUsViewHolder.title.setText(profile.getTitle());
        aboutUsViewHolder.description.setText(profile.getBody());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // inflatedView holds only the most recently inflated row.
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_faq, viewGroup, false);
        return new AboutUsViewHolder(inflatedView);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. title is tv_title and
     * description is tv_desc of the inflated row.
     */
    public class AboutUsViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;

        public AboutUsViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_desc);
        }
    }
}
