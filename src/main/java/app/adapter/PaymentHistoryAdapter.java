/*
 * Shows payment history rows through data binding. Each row's layout is inflated as a
 * PaymentHistoryItemBinding, and binding sets the payment object as a layout variable so the
 * layout fills in its own fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PaymentHistoryItemBinding;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.PaymentHistoryResponse;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter {
    public List<PaymentHistoryResponse.Data> payments;

    public PaymentHistoryAdapter(Context context, List<PaymentHistoryResponse.Data> payments) {
        this.payments = payments;

    }


    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentHistoryViewHolder viewHolder = (PaymentHistoryViewHolder) holder;
        PaymentHistoryResponse.Data payment = payments.get(position);
        // binding variable id of the row's payment item
        viewHolder.binding.setVariable(4, payment);
        // Applies the binding now instead of on the next frame, so a recycled row shows the new
        // payment before it is measured and drawn.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PaymentHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_payment_history, parent, false);
        return new PaymentHistoryViewHolder(binding);
    }

    public class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public PaymentHistoryItemBinding binding;

        public PaymentHistoryViewHolder(@NonNull PaymentHistoryItemBinding binding) {
            // The binding's root view becomes the row, and the holder keeps the binding so
            // onBindViewHolder can reach its variables.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
