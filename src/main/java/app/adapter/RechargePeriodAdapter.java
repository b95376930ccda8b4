/*
 * Lists the recharge periods on offer. Each row shows amount, name, combined tax, NCF price and
 * price. A tapped period's id goes to the StringCallback given at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringCallback;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.RechargeResponse;

import java.util.List;

public class RechargePeriodAdapter extends RecyclerView.Adapter {
    public List<RechargeResponse.Data.Rp0> rechargeList;

    public View rowView;
    public StringCallback listener;

    public RechargePeriodAdapter(Context context, List<RechargeResponse.Data.Rp0> rechargeList, StringCallback listener) {
        this.rechargeList = rechargeList;


        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RechargePeriodViewHolder rechargePeriodViewHolder = (RechargePeriodViewHolder) holder;
        RechargeResponse.Data.Rp0 recharge = rechargeList.get(position);
        // The tax shown is the sum of the two tax fields; for example, 18.0 and 4.5 give 22.5. As
        // a double, a whole-number sum prints with a decimal part, so 18 and 4 show as "22.0".
        double totalTax = (recharge.getMrpTax() + recharge.getNcfMrpTax());
        // Joining with an empty string turns each value into text.
        rechargePeriodViewHolder.amountText.setText("" + recharge.getMrpAmount());
        rechargePeriodViewHolder.nameText.setText(recharge.getName());
        rechargePeriodViewHolder.taxText.setText("" + totalTax);
        rechargePeriodViewHolder.ncfText.setText("" + recharge.getNcfMrpPrice());
        rechargePeriodViewHolder.priceText.setText("" + recharge.getMrpPrice());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row overwrites rowView, which keeps only the last row inflated.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recharge_period, parent, false);
        return new RechargePeriodViewHolder(rowView);
    }

    // Stores and recycles views as they are scrolled off screen
    public class RechargePeriodViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView nameText;
        public TextView priceText;
        public TextView ncfText;
        public TextView taxText;


        public RechargePeriodViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_amount);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            ncfText = itemView.findViewById(R.id.tv_ncf);
            taxText = itemView.findViewById(R.id.tv_tax);


            // The click handler is attached once per holder, not on every bind, and it uses the
            // adapter's listener field at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read when the row is tapped and the id is passed as text, so
                    // the callback gets the period currently shown in that row.
                    listener.onPeriodSelected("" + rechargeList.get(getAdapterPosition()).getId());
                }
            });
        }
    }
}
