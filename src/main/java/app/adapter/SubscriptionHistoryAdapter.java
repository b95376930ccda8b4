/*
 * Binds a list of subscription history records to RecyclerView rows, one row per record.
 * onCreateViewHolder inflates the row layout and wraps it in a SubscriptionViewHolder, which looks
 * up the five text views once. onBindViewHolder then fills those views from the record at the
 * given position, running the dates and the charged amount through AmountFormatter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.SubscriptionHistoryData;

import java.util.List;

public class SubscriptionHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by position; it must be non-null because getItemCount calls size() on it
     * directly.
     */
    public List<SubscriptionHistoryData.Datum> datums;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    public View rowView;


    public SubscriptionHistoryAdapter(Context context, List<SubscriptionHistoryData.Datum> datumList) {

        this.datums = datumList;
    }

    @Override
    public int getItemCount() {
        return datums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a SubscriptionViewHolder for every
        // view type.
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;
        SubscriptionHistoryData.Datum item = datums.get(position);
        viewHolder.nameView.setText(item.getName());
        viewHolder.activationView.setText(AmountFormatter.formatDate(item.getActivationDate()));
        // Joins the two labels as box type followed by type in parentheses, so "HD" and "Paid"
        // give "HD(Paid)".
        viewHolder.typeView.setText(item.getBoxtypeLbl()+"("+item.getTypeLbl()+")");
        viewHolder.deactivationView.setText(AmountFormatter.formatDate(item.getDeactivationDate()));
        viewHolder.chargesView.setText(AmountFormatter.formatAmount(item.getAmountCharged().getAmount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_subscription_history, parent, false);
        return new SubscriptionViewHolder(rowView);
    }

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, activationView, deactivationView, chargesView, typeView;

        public SubscriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_base_plan);
            this.typeView = itemView.findViewById(R.id.tv_type);
            this.chargesView = itemView.findViewById(R.id.tv_charges);
            this.activationView = itemView.findViewById(R.id.tv_act);
            this.deactivationView = itemView.findViewById(R.id.tv_deact);
        }
    }
}
