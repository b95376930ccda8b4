/*
 * Lists base plans that can be switched to, with a name filter, and a row tap opens the recharge
 * period screen for the chosen plan. items keeps the full list and filteredItems the part on
 * screen. Both start as the same list, the Filter replaces filteredItems, and every count, bind
 * and click reads filteredItems. A tap on the row starts RechargePeriodActivity, while a tap on
 * the icon goes to PlanClickListener with the bound position.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.RechargePeriodActivity;
import io.buildrelease.test.jpr.model.NewBasePlain;

import java.util.ArrayList;
import java.util.List;

public class BasePlanChangeAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public List<NewBasePlain.Datum> items = new ArrayList<>();
    /**
     * Starts as the same list object as items, so with no query the whole list is shown.
     */
    public List<NewBasePlain.Datum> filteredItems = items;
    public View rowView;

    public BasePlanChangeAdapter(Context context, List<NewBasePlain.Datum> items) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built in a local list: this runs on the Filter's worker thread.
                List<NewBasePlain.Datum> matches;
                // An empty query returns the full list itself rather than a copy, which undoes any
                // earlier filter.
                if (charString.isEmpty()) {
                    matches = items;
                } else {
                    List<NewBasePlain.Datum> filteredList = new ArrayList<>();
                    // The match is a substring test, so the query "sp" keeps both "Sports Plus"
                    // and "ESPN Pack".
                    for (NewBasePlain.Datum row : items) {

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
                // Runs on the main thread, so the list swapped in here is what getItemCount and
                // onBindViewHolder read next.
                filteredItems = (ArrayList<NewBasePlain.Datum>) filterResults.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BasePlanViewHolder basePlanViewHolder = (BasePlanViewHolder) holder;;
        final NewBasePlain.Datum datum = filteredItems.get(position);
        basePlanViewHolder.nameText.setText(""+datum.getName());

        // The listener gets the position at bind time, unlike the row click below, which reads the
        // position when the row is tapped.
        basePlanViewHolder.iconView.setOnClickListener(new PlanClickListener(BasePlanChangeAdapter.this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_change_baseplan, parent, false);
        return new BasePlanViewHolder(rowView);
    }

    public class BasePlanViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public BasePlanViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_addon_name);
            iconView = itemView.findViewById(R.id.iv_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RechargePeriodActivity.class);
                    // The position is read when the row is tapped and indexes filteredItems, so
                    // the id belongs to the plan shown in that row under the current filter. The
                    // id is sent as a string.
                    intent.putExtra("data", "" + filteredItems.get(getAdapterPosition()).getId());
                    intent.putExtra("addon", false);
                    intent.putExtra("type","change_base");
                    context.startActivity(intent);


                }
            });
        }
    }
}
