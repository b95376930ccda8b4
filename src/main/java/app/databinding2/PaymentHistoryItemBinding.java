/*
 * Abstract base for a payment history row binding. It holds five value TextViews and the bindable
 * PaymentHistoryResponse.Data whose fields fill them, while the amountTitle and smartCardTitle
 * arguments are not kept as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.buildrelease.test.jpr.model.PaymentHistoryResponse;

public abstract class PaymentHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView transactionId;
    @NonNull
    public final TextView smartCardNumber;
    /**
     * Holds the row's record and may be null; the implementation's setData writes it and flags a
     * rebind.
     */
    @Bindable
    public PaymentHistoryResponse.Data mData;
    
    public PaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount, TextView amountTitle, TextView type, TextView remark
        , TextView transactionId, TextView smartCardNumber, TextView smartCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.type = type;
        this.remark = remark;
        this.transactionId = transactionId;
        this.smartCardNumber = smartCardNumber;
    }
}
