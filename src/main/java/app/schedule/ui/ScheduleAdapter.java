/*
 * Binds ScheduleBean reminders into rows that show title, description, a start-to-end time range
 * and the programme logo. A tap on a row sends the channel to `listener`. The reminder button
 * opens a confirm dialog, and Confirm passes the row's position to `reminderListener`. Both
 * listeners are public fields that the owner must set before rows are tapped. The list is held by
 * reference, so the owner can remove rows and then call notify methods to update the display.
 */
package app.schedule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding2.ProgrammeRowBinding;
import app.callback2.ActionListener;
import app.callback2.ValueListener;
import app.network.AppUtils;
import app.toast.ToastHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;

import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter{

    /**
     * The same list object the owning fragment removes rows from, so getItemCount reflects those
     * removals.
     */
    public List<ScheduleBean> schedules;
    public Context context;
    public ActionListener listener;
    public LayoutInflater inflater;
    /**
     * Receives the position of a row whose reminder the user confirmed to unset.
     */
    public ValueListener reminderListener;

    public ScheduleAdapter(List<ScheduleBean> schedules, Context context) {
        this.schedules = schedules;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;

        ScheduleBean schedule = schedules.get(position);
        scheduleViewHolder.binding.titleText.setText(schedule.getTitle());
        scheduleViewHolder.binding.descriptionText.setText(schedule.getDescription());
        // Every row listed here already has a reminder, so the button always shows the filled
        // icon.
        scheduleViewHolder.binding.scheduleButton.setImageResource(R.drawable.ic_scheduled_filled);

        // Start and stop are converted and then formatted to build the "start - end" text.
        Date start = AppUtils.epochToDate(schedule.getProgrammestart());
        Date end = AppUtils.epochToDate(schedule.getProgrammestop());

        String formattedStart = AppUtils.formatDate(start);
        String formattedEnd = AppUtils.formatDate(end);

        scheduleViewHolder.binding.timingsText.setText(String.format("%s - %s", formattedStart, formattedEnd));


       // Loads the programme icon into the logo view, centre-cropped to fill it.
       Glide.with(context).load(schedule.getIcon())
                .centerCrop().into(scheduleViewHolder.binding.programmeLogo);


        // `position` is fixed when the row is bound. After a removal, the owner's
        // notifyItemRangeChanged rebinds the rows that follow, so their dialogs capture the
        // updated positions.
        scheduleViewHolder.binding.scheduleButton.setOnClickListener(v -> new AlertDialog.Builder(context).setTitle("Unset Reminder?")
                .setMessage("Are you sure you want to unset the reminder for this program")
                .setPositiveButton("Confirm",
                        (dialogInterface, i) -> {
                            ToastHelper.makeToast(context, "Reminder has been unset for this program", Toast.LENGTH_LONG).show();
                            reminderListener.onSelected(position);
                        })
                .setNegativeButton("Dismiss", DismissListener.instance).show());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the parent's context and reused for every later holder.
        if(inflater == null) inflater = LayoutInflater.from(parent.getContext());
        final ProgrammeRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_scheduled_channels_row_item, parent, false);

        return new ScheduleViewHolder(binding);
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        public ProgrammeRowBinding binding;
        public ScheduleViewHolder(@NonNull ProgrammeRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row position is read when the row is clicked, not when it is bound, so a row
            // that moved after a removal still reports its current item. The type is always
            // "Channel".
            this.binding.getRoot().setOnClickListener(v -> {
               ScheduleBean info = schedules.get(getAdapterPosition());
               listener.onChannelSelected(info.getChannelId(), info.getChannelName(), info.getIcon(), "Channel");
            });
        }



    }
}
