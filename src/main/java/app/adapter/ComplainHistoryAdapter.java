/*
 * Lists a user's complaints with date, ticket number, status and name, plus a reply button and a
 * row tap that opens the detail screen. Each bind maps the numeric status to a label, a button
 * visibility and a colour. It also attaches a fresh ComplainClickListener, which reports the reply
 * to the callback given at construction. A row tap instead turns the complaint and its replies
 * into JSON with Gson and starts ComplainHistoryDetailActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.ComplainHistory;
import io.buildrelease.test.jpr.Activity.ComplainHistoryDetailActivity;
import io.buildrelease.test.jpr.model.ComplainHistoryList;

import java.util.List;

public class ComplainHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ComplainHistoryList.Datum> complaints;
    /**
     * ComplainClickListener reads this at click time to report which complaint the reply button
     * belongs to.
     */
    public ComplainHistory.AdapterCallback listener;

    public View rowView;

    public ComplainHistoryAdapter(Context context, List<ComplainHistoryList.Datum> complaints, ComplainHistory.AdapterCallback listener) {
        this.context = context;
        this.complaints = complaints;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return complaints.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ComplainViewHolder complainViewHolder = (ComplainViewHolder) holder;
        ComplainHistoryList.Datum complain = complaints.get(position);

        //convert time
        complainViewHolder.dateText.setText(""+ AmountFormatter.formatDate(complain.getCreatedAt()));

        complainViewHolder.ticketNumberText.setText(""+complain.getTicketno());
        // Statuses 1 (Open) and 2 (Pending) show the reply button; 3 (Closed) and 4 (Invalid) hide
        // it. Any other value changes neither the label nor the button here.
        if (complain.getStatus() == 1) {
            complainViewHolder.replyButton.setVisibility(View.VISIBLE);
            complainViewHolder.statusText.setText("Open");
        } else if (complain.getStatus() == 2){
            complainViewHolder.replyButton.setVisibility(View.VISIBLE);
            complainViewHolder.statusText.setText("Pending");
        } else if (complain.getStatus() == 3){
            complainViewHolder.replyButton.setVisibility(View.GONE);
            complainViewHolder.statusText.setText("Closed");
        } else if (complain.getStatus() == 4){
            complainViewHolder.replyButton.setVisibility(View.GONE);
            complainViewHolder.statusText.setText("Invalid");
        }
        // getStatusColor maps the numeric status to a colour resource id, which is resolved
        // through the context's resources.
        complainViewHolder.statusText.setTextColor(context.getResources().getColor(AmountFormatter.getStatusColor(complain.getStatus().intValue())));

        complainViewHolder.userNameText.setText(complain.getNameLbl());

        // A new listener is made on every bind. It keeps the holder rather than the position, so
        // it reads the position when tapped.
        complainViewHolder.replyButton.setOnClickListener(new ComplainClickListener(ComplainHistoryAdapter.this, (ComplainViewHolder) holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each new row overwrites rowView, which keeps only the last row inflated.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_complain_history, parent, false);
        return new ComplainViewHolder(rowView);
    }

    public class ComplainViewHolder extends RecyclerView.ViewHolder{
        public TextView ticketNumberText;
        public TextView statusText;
        public TextView userNameText;
        public TextView dateText;
        public Button replyButton;

        public ComplainViewHolder(@NonNull View itemView) {
            super(itemView);

            ticketNumberText = itemView.findViewById(R.id.tv_complainnumber);
            statusText = itemView.findViewById(R.id.tv_status);
            userNameText = itemView.findViewById(R.id.tv_username);
            dateText = itemView.findViewById(R.id.tv_complain_date);
            replyButton = itemView.findViewById(R.id.btn_reply);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The "data" extra carries only the reply list as JSON and "main" carries the
                    // whole complaint. Both come from the position at the time of the tap.
                    Intent intent = new Intent(context, ComplainHistoryDetailActivity.class);
                    Gson gson = new Gson();
                    intent.putExtra("data",gson.toJson(complaints.get(getAdapterPosition()).getReplyLbl()));
                    Gson gson1 = new Gson();
                    intent.putExtra("main",gson1.toJson(complaints.get(getAdapterPosition())));
                    context.startActivity(intent);

                }
            });
        }
    }
}
