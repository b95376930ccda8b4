/*
 * Shows the replies on one complaint as rows of date, message and author, each with a fixed label
 * in front. The list is held by reference and bound straight from position to row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ComplainHistoryList;

import java.util.List;

public class ComplainReplyAdapter extends RecyclerView.Adapter {
    public List<ComplainHistoryList.ReplyLbl> replies;

    public View rowView;

    public ComplainReplyAdapter(Context context, List<ComplainHistoryList.ReplyLbl> replies) {

        this.replies = replies;
    }


    @Override
    public int getItemCount() {
        // The count reads the list given to the constructor, so later changes to that list need a
        // notify call before they show.
        return replies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        ComplainHistoryList.ReplyLbl reply = replies.get(position);
        // Each line is a prefix plus the raw value; for example, a replier value of Support shows
        // as "By Support" and a description of Resolved as "Message : Resolved". A null value
        // appears as the text null, because StringBuilder appends it that way.
        replyViewHolder.replyDateText.setText(new StringBuilder().append("On ").append(reply.getRepliedon()).toString());
        replyViewHolder.descriptionText.setText(new StringBuilder().append("Message : ").append(reply.getDescription()).toString());
        replyViewHolder.replyerNameText.setText(new StringBuilder().append("By ").append(reply.getRepliedby()).toString());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each new row overwrites rowView, which keeps only the last row inflated.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_complain_reply, parent, false);
        return new ReplyViewHolder(rowView);
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText;
        public TextView replyerNameText;
        public TextView replyDateText;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.tv_desc);
            replyerNameText = itemView.findViewById(R.id.tv_name);
            replyDateText = itemView.findViewById(R.id.tv_date);

        }
    }
}
