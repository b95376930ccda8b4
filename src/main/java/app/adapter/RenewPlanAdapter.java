/*
 * Shows a searchable list of renewable plans, each with a checkbox and an icon, and keeps the ids
 * of checked plans in selectedIds. getFilter narrows originalItems into filteredItems by a
 * case-insensitive name match, and every position used elsewhere indexes filteredItems. Binding
 * restores each checkbox from selectedIds and attaches a RenewPlanCheckListener and a
 * RenewPlanClickListener for that position. Those listeners update the selection and report it to
 * the ListConsumer, or open the plan's channel list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ListConsumer;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.RenewPlanReponse;

import java.util.ArrayList;
import java.util.List;

public class RenewPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public String logTag = RenewPlanAdapter.class.getSimpleName();
    /**
     * The constructor stores the caller's list object, so filteredItems starts as that same list.
     */
    public List<RenewPlanReponse.Datum> originalItems;
    public List<RenewPlanReponse.Datum> filteredItems;
    public Context context;
    public ListConsumer listener;
    /**
     * Ids are stored as getId() + "" strings, and every add, remove and contains call must use the
     * same form.
     */
    public List<String> selectedIds = new ArrayList<>();
    public View inflatedView;

    public RenewPlanAdapter(Context context, List<RenewPlanReponse.Datum> items, ListConsumer listener) {
        this.context = context;
        this.originalItems = items;
        this.listener = listener;
        filteredItems = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<RenewPlanReponse.Datum> matches;
                if (charString.isEmpty()) {
                    // This runs on the Filter's worker thread, so the result goes to a local list;
                    // filteredItems is assigned only in publishResults on the UI thread.
                    matches = originalItems;
                } else {
                    List<RenewPlanReponse.Datum> filteredList = new ArrayList<>();
                    for (RenewPlanReponse.Datum datum : originalItems) {
                        // The query and the name are both lowercased, so "gold" matches "Gold
                        // Pack"; a null name throws.
                        if (datum.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(datum);
                        }
                    }
                    matches = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list is swapped before notifyDataSetChanged, so the count and every rebind
                // see only the matches.
                filteredItems = (ArrayList<RenewPlanReponse.Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        RenewPlanViewHolder renewPlanViewHolder = (RenewPlanViewHolder) viewHolder;
        final RenewPlanReponse.Datum datum = filteredItems.get(i);

        // The listener is cleared before setChecked, so restoring a recycled row's state does not
        // fire the previous row's listener.
        renewPlanViewHolder.checkBox.setOnCheckedChangeListener(null);

        if (selectedIds.contains(datum.getId() + "")) {
            renewPlanViewHolder.checkBox.setChecked(true);
        } else {
            renewPlanViewHolder.checkBox.setChecked(false);
        }

        // For a "base" box type the name is left blank. A null label throws.
        if (!datum.getBoxtypeLbl().equalsIgnoreCase("base")) {
            renewPlanViewHolder.nameView.setText(datum.getName() + "");
        } else {
            renewPlanViewHolder.nameView.setText("");
        }
        // The position is captured now and resolved against filteredItems only when the box is
        // toggled.
        renewPlanViewHolder.checkBox.setOnCheckedChangeListener(new RenewPlanCheckListener(this, i));

        renewPlanViewHolder.iconView.setOnClickListener(new RenewPlanClickListener(this, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // This reuses the add-on row layout, so the view ids found in RenewPlanViewHolder are that
        // layout's ids.
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_add_on, viewGroup, false);
        return new RenewPlanViewHolder(inflatedView);
    }

    public class RenewPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CheckBox checkBox;
        public ImageView iconView;

        public RenewPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_addon_name);
            checkBox = itemView.findViewById(R.id.chkbox);
            iconView = itemView.findViewById(R.id.iv_view);
        }
    }
}
