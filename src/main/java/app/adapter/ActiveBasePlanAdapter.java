/*
 * Shows each active base plan as one row in a RecyclerView. The adapter holds the caller's list by
 * reference and inflates row_item_subscriptions for each new row. Its view holder looks up the
 * four text views once, so binding only copies values in. Date formatting and the status colour
 * come from AmountFormatter.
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
import io.buildrelease.test.jpr.model.ActiveBasePlan;

import java.util.List;

public class ActiveBasePlanAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ActiveBasePlan.Datum> plans;

    public ActiveBasePlanAdapter(Context context, List<ActiveBasePlan.Datum> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so changes to that list only show after the
        // caller notifies the adapter.
        return plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActiveBasePlanViewHolder activeBasePlanViewHolder = (ActiveBasePlanViewHolder) holder;
        ActiveBasePlan.Datum plan = plans.get(position);
        // The label joins the name and the box type; for example, name Basic and box type HD give
        // "Basic (HD)".
        activeBasePlanViewHolder.nameText.setText(plan.getName()+" ("+plan.getBoxtypeLbl()+")");
        activeBasePlanViewHolder.typeText.setText(plan.getTypeLbl().toUpperCase());
        // statusColor maps the status label to a colour resource id, which is resolved through the
        // context's resources; the colour comes from the same label that the next line shows.
        activeBasePlanViewHolder.statusText.setTextColor(context.getResources().getColor(AmountFormatter.statusColor((plan.getStatusLbl()))));
        activeBasePlanViewHolder.statusText.setText(plan.getStatusLbl());
        activeBasePlanViewHolder.deactivationText.setText(AmountFormatter.formatDate(plan.getDeactivationDate()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_subscriptions, parent, false);
        return new ActiveBasePlanViewHolder(itemView);
    }

    public class ActiveBasePlanViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView statusText;
        public TextView deactivationText;
        public TextView typeText;
        public ActiveBasePlanViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_basename);
            statusText = itemView.findViewById(R.id.tv_baseplan_status);
            deactivationText = itemView.findViewById(R.id.tv_deactivationDate);
            typeText = itemView.findViewById(R.id.baseplan);
        }
    }
}
