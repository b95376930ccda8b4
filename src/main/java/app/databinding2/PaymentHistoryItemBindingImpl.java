/*
 * Binds one PaymentHistoryResponse.Data record to a payment history row. setData stores the
 * record, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits; when either is set, it reads the record's fields,
 * formats the amount, and writes all five texts plus the remark row's visibility. mapBindings
 * fills a nine-slot array in which slots 1 to 6 are the bound views, reached through their tags,
 * and slots 7 and 8 are the two title views looked up by id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.PaymentHistoryResponse;
import app.util.AmountFormatter;

public class PaymentHistoryItemBindingImpl extends PaymentHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two label views with no bound value are mapped by id; the six bound views get
        // their slots from their layout tags instead.
        sViewsWithIds.put(R.id.tv_base_plan, 7);
        sViewsWithIds.put(R.id.tv_vcnumber_title, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout remarkContainer;

    public PaymentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Slots 0 and 5 are the root and the remark container, which only this class holds. Each
        // bound view's tag is cleared after mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkContainer = (RelativeLayout) bindings[5];
        this.remarkContainer.setTag(null);
        this.amount.setTag(null);
        this.type.setTag(null);
        this.remark.setTag(null);
        this.transactionId.setTag(null);
        this.smartCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, distinct from the 0x1 bit that setData sets, and
                // either bit makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the data variable
        if (4 == variableId) {
            setData((PaymentHistoryResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PaymentHistoryResponse.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any bit already pending, so a setData right after invalidateAll leaves
            // 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setData that arrives while
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentHistoryResponse.Data data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            String dataTypeLabel = null;
            String dataSubsTranId = null;
            String dataRemark = null;
            String dataSmartcardnoLbl = null;
            double dataTotalAmount = 0.0;
            boolean tvTypeTitleBlank = false;
            boolean tvTranTitleBlank = false;
            boolean tvRemarkTitleBlank = false;
            boolean tvSmartcardTitleBlank = false;

            // With a null record, every string stays null and the amount stays 0.0. The four text
            // views then receive null, the amount receives whatever AmountFormatter returns for
            // "0.0", and the remark row stays visible.
            if (data != null) {
                dataTypeLabel = data.getType_lbl();
                dataSubsTranId = data.getSubs_tran_id();
                dataRemark = data.getRemark();
                dataTotalAmount = data.getTotal_amount();
                dataSmartcardnoLbl = data.getSmartcardno_lbl();
            }

            // Only an empty string counts as blank. A null field leaves its flag false, so it is
            // passed on as null rather than "---".
            if (dataTypeLabel != null) {
                tvTypeTitleBlank = dataTypeLabel.equals("");
            }
            if (dataSubsTranId != null) {
                tvTranTitleBlank = dataSubsTranId.equals("");
            }
            if (dataRemark != null) {
                tvRemarkTitleBlank = dataRemark.equals("");
            }
            // Concatenating the double gives its Java text form, so 1500.0 becomes "1500.0" and
            // 12.5 becomes "12.5", which is what AmountFormatter receives.
            String dataTotalAmountEmptyString = "" + dataTotalAmount;
            if (dataSmartcardnoLbl != null) {
                tvSmartcardTitleBlank = dataSmartcardnoLbl.equals("");
            }
            String dataAmount = AmountFormatter.format(dataTotalAmountEmptyString);

            // blank values are shown as "---"; the remark row is hidden while the remark is blank
            int remarkVisibility = tvRemarkTitleBlank ? View.GONE : View.VISIBLE;
            String transactionIdText = tvTranTitleBlank ? "---" : dataSubsTranId;
            String typeText = tvTypeTitleBlank ? "---" : dataTypeLabel;
            String smartCardText = tvSmartcardTitleBlank ? "---" : dataSmartcardnoLbl;
            String remarkText = tvRemarkTitleBlank ? "---" : dataRemark;

            this.remarkContainer.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.amount, dataAmount);
            TextViewBindingAdapter.setText(this.type, typeText);
            TextViewBindingAdapter.setText(this.remark, remarkText);
            TextViewBindingAdapter.setText(this.transactionId, transactionIdText);
            TextViewBindingAdapter.setText(this.smartCardNumber, smartCardText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
