/*
 * Lists a channel's programmes and lets the user set or clear reminders for them. Binding marks
 * the current row with a checked card, a stroke and a playing image, and asks eventListener
 * whether each programme is already scheduled. Tapping the schedule icon either confirms and
 * clears the reminder, or opens ReminderDialogFragment to choose a lead time. Both paths update
 * the bean's scheduled flag and the icon, and eventListener.toggleReminder stores the change.
 */
package app.livetv.channeldetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastHelper;

import app.databinding2.ChannelScheduleRowBinding;
import app.network.AppUtils;
import app.callback2.EventListener;
import app.prefs.PrefsStore;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean;

import java.util.List;
import java.util.Objects;

public class ChannelScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Index of the row marked current; out-of-range values are tolerated and simply mark nothing.
     */
    public int selectedPosition = 0;
    public List<ScheduleDetailBean> schedules;
    public Context context;
    public PrefsStore preferences;
    public LayoutInflater inflater;
    /**
     * Must be set before the first bind, since onBindViewHolder calls isScheduled on it for every
     * row.
     */
    public EventListener eventListener;

    public ChannelScheduleAdapter(List<ScheduleDetailBean> schedules, Context context, PrefsStore preferences) {
        this.schedules = schedules;
        this.context = context;
        this.preferences = preferences;
    }


    /**
     * Clears the flag on the old row and sets it on the new one, redrawing only those two.
     * Example: moving from 2 to 5 turns off row 2, turns on row 5 and notifies both; passing -1
     * only clears the old row.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition >= 0 && selectedPosition < schedules.size()) {
            schedules.get(selectedPosition).setCurrent(false);
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        if (selectedPosition >= 0 && selectedPosition < schedules.size()) {
            schedules.get(selectedPosition).setCurrent(true);
            notifyItemChanged(selectedPosition);
        }
    }


    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;
        ScheduleDetailBean schedule = schedules.get(position);
        scheduleViewHolder.binding.cardView.setChecked(schedule.isCurrent());
        scheduleViewHolder.binding.cardView.setStrokeColor(context.getResources().getColor(R.color.colorPrimary));
        // A stroke width of 1 on the current row and 0 elsewhere, so only the current row shows an
        // outline.
        scheduleViewHolder.binding.cardView.setStrokeWidth(schedule.isCurrent() ? 1 : 0);
        scheduleViewHolder.binding.playingImage.setVisibility(schedule.isCurrent() ? View.VISIBLE : View.GONE);
        // The scheduled flag is refreshed from eventListener on every bind, so reminders set
        // elsewhere show up when a row is drawn.
        schedule.setScheduled(eventListener.isScheduled(schedule.getTitle(), schedule.getProgrammestart()));
        scheduleViewHolder.binding.descriptionText.setText(schedule.getTitle());
        scheduleViewHolder.binding.timingsText.setText(schedule.getDescription());
        // The start and stop epoch values are formatted and joined as "start - stop".
        String timings = AppUtils.formatEpochTime(schedule.getProgrammestart()) + " - " + AppUtils.formatEpochTime(schedule.getProgrammestop());
        scheduleViewHolder.binding.titleText.setText(timings);

        setScheduledIcon(scheduleViewHolder.binding.scheduleImage, schedule.isScheduled());
        // The listener captures this bind's position and holder; the dialogs read the list by that
        // position later.
        scheduleViewHolder.binding.scheduleImage.setOnClickListener(v -> {
            if (schedule.isScheduled()) {
                new AlertDialog.Builder(context)
                        .setTitle("Unset Reminder?")
                        .setMessage("Are you sure you want to unset the reminder for this program")
                        .setPositiveButton("Confirm", (dialog, which) -> {
                            // A lead time of 0 with false removes the reminder keyed by the
                            // programme start.
                            eventListener.toggleReminder(schedule.getProgrammestart(), 0, false);
                            ToastHelper.makeToast(context, "Reminder has been unset for this program", Toast.LENGTH_LONG).show();
                            schedules.get(position).setScheduled(false);
                            AppUtils.playZoomAnimation(context, scheduleViewHolder.binding.scheduleImage);
                            setScheduledIcon(scheduleViewHolder.binding.scheduleImage, false);
                        })
                        .setNegativeButton("Dismiss", DialogDismissListener.INSTANCE)
                        .show();
            } else {
                // The notifications preference defaults to true when it was never stored; when it
                // is false, only a warning toast is shown.
                if (preferences.sharedPreferences.getBoolean("notifications", true)) {
                    ReminderDialogFragment reminderDialog = new ReminderDialogFragment();
                    // Reads the picker's current value rather than the passed arguments. Values 1,
                    // 2 and 3 give 5, 10 and 20 minutes, and anything else gives 0; for example, a
                    // picker value of 2 schedules the reminder 10 minutes ahead.
                    reminderDialog.valueChangeListener = (picker, oldVal, newVal) -> {
                        int minute;
                        switch (picker.getValue()) {
                            default:
                                minute = 0;
                                break;
                            case 1:
                                minute = 5;
                                break;
                            case 2:
                                minute = 10;
                                break;
                            case 3:
                                minute = 20;
                                break;
                        }
                        ScheduleDetailBean schedule1 = schedules.get(position);

                        ToastHelper.makeSuccessToast(context, "Reminder has been set for this program", Toast.LENGTH_LONG, true).show();
                        schedules.get(position).setScheduled(true);
                        setScheduledIcon(scheduleViewHolder.binding.scheduleImage, true);
                        AppUtils.playZoomAnimation(context, scheduleViewHolder.binding.scheduleImage);
                        // The flag and the icon are updated before toggleReminder is called.
                        eventListener.toggleReminder(schedule1.getProgrammestart(), minute, true);

                    };
                    if (context != null) {
                        // Context must be an InfiniteVideoPlayerActivity to reach its fragment
                        // manager; the class name is the dialog tag.
                        reminderDialog.show(((InfiniteVideoPlayerActivity) context).getSupportFragmentManager(), ChannelScheduleAdapter.class.getSimpleName());
                    }
                } else {
                    ToastHelper.makeWarningToast(Objects.requireNonNull(context), "Please re-enable notifications from Settings to set Reminders", Toast.LENGTH_SHORT, true).show();

                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater is created once from the first parent and then reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ChannelScheduleRowBinding binding = DataBindingUtil.inflate
                (inflater, R.layout.layout_channel_schedule_row_item, parent, false);
        return new ScheduleViewHolder(binding);
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public ChannelScheduleRowBinding binding;

        public ScheduleViewHolder(@NonNull ChannelScheduleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Picks the filled icon when a reminder is set and the outlined one when it is not.
     */
    public final void setScheduledIcon(ImageView imageView, boolean filled) {
        if (filled) {
            imageView.setImageResource(R.drawable.ic_scheduled_filled);
        } else {
            imageView.setImageResource(R.drawable.ic_scheduled_outlined);
        }
    }
}
