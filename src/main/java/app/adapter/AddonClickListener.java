/*
 * Opens ChannelListActivity for the tapped row and passes the item's id as a string extra under
 * "id". The item is found in the adapter's filteredItems by the position captured when the row was
 * bound.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import io.buildrelease.test.jpr.Activity.ChannelListActivity;

public class AddonClickListener implements View.OnClickListener{

    public final AddonAdapter adapter;
    public final int position;

    public AddonClickListener(AddonAdapter addonAdapter, int i) {
        this.adapter = addonAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChannelListActivity.class);
        intent.putExtra("id", adapter.filteredItems.get(position).getId() + "");
        adapter.context.startActivity(intent);
    }
}
