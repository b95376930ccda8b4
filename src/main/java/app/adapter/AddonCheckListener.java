/*
 * Handles a row checkbox toggle: it adds or removes that row's item id in the adapter's shared
 * selectedIds list, then passes the whole updated list to the adapter's ListCallback, on both
 * check and uncheck.
 */
package app.adapter;

import android.widget.CompoundButton;

public class AddonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final AddonAdapter adapter;

    public AddonCheckListener(AddonAdapter addonAdapter, int i) {
        this.adapter = addonAdapter;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            adapter.selectedIds.add(adapter.filteredItems.get(position).getId() + "");
        } else {
            adapter.selectedIds.remove(adapter.filteredItems.get(position).getId() + "");
        }
        adapter.listener.onSelectionChanged(adapter.selectedIds);
    }
}
