/*
 * On check, adds the row's item id to the adapter's selectedIds. On uncheck, it first tells the
 * hosting RenewalActivity to reset its select-all state, then removes the id. Either way, the
 * ListConsumer receives the updated list.
 */
package app.adapter;

import android.widget.CompoundButton;

import io.buildrelease.test.jpr.Activity.RenewalActivity;

public class RenewPlanCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final RenewPlanAdapter adapter;

    public RenewPlanCheckListener(RenewPlanAdapter renewPlanAdapter, int i) {
        this.adapter = renewPlanAdapter;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            adapter.selectedIds.add(adapter.filteredItems.get(position).getId() + "");
        } else {
            ((RenewalActivity) adapter.context).resetSelectAll();
            adapter.selectedIds.remove(adapter.filteredItems.get(position).getId() + "");
        }
        adapter.listener.onSelectionChanged(adapter.selectedIds);
    }
}
