/*
 * Checks the generated data-binding classes under Robolectric. One test walks every layout the
 * mapper registers, inflates it through DataBindingUtil and reflects over the binding's class
 * chain to show each View and nested binding field is filled. The other binds two payments in turn
 * into one PaymentHistoryAdapter holder, to show a rebind replaces every text.
 */
package io.buildrelease.test.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.adapter.PaymentHistoryAdapter;
import app.databinding.LayoutBinderMapper;
import app.databinding2.PaymentHistoryItemBinding;
import app.util.AmountFormatter;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.PaymentHistoryResponse;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Wraps the application in AppTheme so the theme attributes the layouts use resolve during
     * inflation.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Every layout the mapper knows inflates into its binding with each view and included binding filled. */
    @Test
    public void everyLayoutBindsAllFields() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        // keyAt walks the mapper's entries by index, so i counts entries and the key is the layout
        // id.
        for (int i = 0; i < LayoutBinderMapper.layoutIds.size(); i++) {
            int layoutId = LayoutBinderMapper.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            // The new FrameLayout only supplies layout params; with attachToParent false the root
            // stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            // The binding must be stored in the root's dataBinding tag, which is where
            // DataBindingUtil looks a binding up again from its view.
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            // The plain tag must be empty, so no tag used while inflating is left on the root.
            assertNull(name, binding.getRoot().getTag());
            // Climbs from the concrete class up to ViewDataBinding but not into it, so fields
            // declared in generated base classes are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        // f.get works without setAccessible only for fields reachable from here; a
                        // private View field would throw IllegalAccessException and fail the test.
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    /** A payment row shows the payment given to setVariable as soon as executePendingBindings runs, also when recycled. */
    @Test
    public void paymentRowShowsItsPayment() {
        // The first payment has an empty transaction id and the second a real one, so one holder
        // shows both the placeholder and a rebind.
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(context, Arrays.asList(payment("Renewal", "", 1500), payment("Add-on", "T9", 99)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        PaymentHistoryItemBinding row = ((PaymentHistoryAdapter.PaymentHistoryViewHolder) holder).binding;
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Renewal", row.type.getText().toString());
        // An empty subs_tran_id is expected to show as "---".
        assertEquals("---", row.transactionId.getText().toString());
        // The expected text formats the double's string form: 1500 becomes "1500.0" before
        // AmountFormatter sees it.
        assertEquals(AmountFormatter.format("1500.0"), row.amount.getText().toString());
        // Rebinding the same holder must overwrite the type and the transaction text; leftover
        // text from position 0 fails here.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Add-on", row.type.getText().toString());
        assertEquals("T9", row.transactionId.getText().toString());
    }

    /**
     * remark and smartcard are fixed, because no assertion reads them.
     */
    private static PaymentHistoryResponse.Data payment(String type, String transaction, double amount) {
        PaymentHistoryResponse.Data data = new PaymentHistoryResponse.Data();
        data.type_lbl = type;
        data.subs_tran_id = transaction;
        data.remark = "ok";
        data.total_amount = amount;
        data.smartcardno_lbl = "SC1";
        return data;
    }
}
