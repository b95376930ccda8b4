/*
 * Turns a list of terms entries into RecyclerView rows through the usual create-then-bind cycle.
 * onCreateViewHolder inflates row_item_faq, and TermsViewHolder finds its title and body views
 * once. onBindViewHolder then refills those views for each position. The context argument is not
 * kept, and rowView keeps only the newest inflated row.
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
import io.buildrelease.test.jpr.model.TermsResponse;

import java.util.List;

/**
 * Shows one FAQ row per entry, with the type as title and the first profile text as body.
 */
public class TermsAdapter extends RecyclerView.Adapter {

    public List<TermsResponse.Datum> terms;
    public View rowView;


    public TermsAdapter(Context context, List<TermsResponse.Datum> terms) {

        this.terms = terms;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing. A null list throws here.
        return terms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a TermsViewHolder.
        TermsViewHolder viewHolder = (TermsViewHolder) holder;
        TermsResponse.Datum item = terms.get(position);
        // getType() must be non-null. The empty-string prefix does not guard the toUpperCase call.
        viewHolder.titleView.setText(""+item.getType().toUpperCase());
        // Only the first profile entry is shown. An empty profile list throws
        // IndexOutOfBoundsException.
        viewHolder.descView.setText(item.getProfile().get(0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_faq, parent, false);
        return new TermsViewHolder(rowView);
    }

    /**
     * Inner class. titleView is tv_title and descView is tv_desc of the inflated row. Upper-casing
     * in onBindViewHolder follows the default locale.
     */
    public class TermsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descView;

        public TermsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
