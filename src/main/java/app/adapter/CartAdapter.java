/*
 * Lists RenewPlanReponse items read-only, showing each item's name and type label. It has no
 * filter, no selection and no click handling.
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
import io.buildrelease.test.jpr.model.RenewPlanReponse;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RenewPlanReponse.Datum> items;
    public View inflatedView;

    /**
     * The raw List is accepted unchecked, and the context is not kept. Every element must be a
     * RenewPlanReponse.Datum, or onBindViewHolder throws when it assigns the item.
     */
    public CartAdapter(Context context, List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CartViewHolder cartViewHolder = (CartViewHolder) viewHolder;
        RenewPlanReponse.Datum datum = items.get(i);

        cartViewHolder.nameView.setText(datum.getName());
        cartViewHolder.typeView.setText(datum.getTypeLbl());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call overwrites this field, so it holds only the latest inflated row.
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_cart_on, viewGroup, false);
        return new CartViewHolder(inflatedView);
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, typeView;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up by the tv_addon_name id inside row_item_cart_on, so that
            // layout must define this id.
            nameView = itemView.findViewById(R.id.tv_addon_name);
            typeView = itemView.findViewById(R.id.type);
        }
    }
}
