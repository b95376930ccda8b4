/*
 * Opens ChannelListActivity for a tapped renew-plan row and passes the item's id as a string "id"
 * extra. The position taken at bind time is resolved against the adapter's filteredItems at click
 * time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import io.buildrelease.test.jpr.Activity.ChannelListActivity;

public class RenewPlanClickListener implements View.OnClickListener{

    public final RenewPlanAdapter adapter;
    public final int position;

    public RenewPlanClickListener(RenewPlanAdapter renewPlanAdapter, int i) {
        this.adapter = renewPlanAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChannelListActivity.class);
        intent.putExtra("id", adapter.filteredItems.get(position).getId() + "");
        adapter.context.startActivity(intent);
    }
}
