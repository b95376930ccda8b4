/*
 * Handles a tap on a complaint's reply button. At click time it reads the holder's current
 * position, finds that complaint in the adapter's list and passes its id to the adapter's
 * callback. A row that has moved since binding therefore still reports the right complaint.
 */
package app.adapter;

import android.view.View;

import io.buildrelease.test.jpr.Activity.ComplainHistory;

public class ComplainClickListener implements View.OnClickListener {

        public final ComplainHistoryAdapter adapter;
        public final ComplainHistoryAdapter.ComplainViewHolder holder;

    public ComplainClickListener(ComplainHistoryAdapter adapter, ComplainHistoryAdapter.ComplainViewHolder viewHolder) {
            super();
            this.adapter = adapter;
            this.holder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            ComplainHistory.AdapterCallback listener = adapter.listener;
            holder.getAdapterPosition();
            int id = adapter.complaints.get(holder.getAdapterPosition()).getId();
            listener.onReplyClick(id);
        }
}
