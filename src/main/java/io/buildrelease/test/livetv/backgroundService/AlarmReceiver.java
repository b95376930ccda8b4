/*
 * Turns a broadcast into a "Program Reminder" notification. onReceive copies the reminder details
 * from the intent extras into fields, then loads the program icon as a bitmap with Glide. The
 * notification is posted from the load callbacks, so postNotification and buildNotification read
 * fields that onReceive must already have filled. If the load fails, the bundled drawable is used
 * as the large icon. Tapping the notification opens MainActivity with the start time, notification
 * id and channel id as extras.
 */
package io.buildrelease.test.livetv.backgroundService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.network.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

import java.util.Objects;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Large icon for the notification; it starts as the bundled drawable and is replaced by the
     * loaded bitmap when Glide succeeds.
     */
    public Bitmap largeIcon;
    public String channelName;
    public String channelId;
    public String title;
    public String icon;
    /**
     * Read from "actualStartTime" with a default of 0; buildNotification divides it by 1000 before
     * formatting, so 1700000000000 is passed on as 1700000000.
     */
    public long startTime;
    /**
     * Serves both as the PendingIntent request code and as the notification id, so reminders with
     * different ids get separate notifications, while a repeated id replaces the earlier one. It
     * defaults to 0 when the extra is absent.
     */
    public int notificationId;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Sets a default icon before the asynchronous load starts.
        largeIcon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_meet);
        channelName = intent.getStringExtra("channelName");
        channelId = intent.getStringExtra("channelId");
        title = intent.getStringExtra("title");
        icon = intent.getStringExtra("icon");
        startTime = intent.getLongExtra("actualStartTime", 0);
        notificationId = intent.getIntExtra("notificationId", 0);
        // Nothing is posted until one of the two callbacks below runs; onLoadCleared has nothing
        // to release because the bitmap is only kept in a field.
        Glide.with(context).asBitmap().load(icon).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                largeIcon = resource;
                postNotification(context, notificationId);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                largeIcon = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_meet);
                postNotification(context, notificationId);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Builds the tap intent, wraps it in a PendingIntent and posts the notification under
     * notificationId.
     */
    public final void postNotification(Context context, int notificationId) {
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtra("actualStartTime", startTime);
        openIntent.putExtra("notificationId", notificationId);
        openIntent.putExtra("channelId", channelId);
        // FLAG_ACTIVITY_CLEAR_TOP means an existing MainActivity in the task is reused, and any
        // activities above it are closed.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code has its
        // extras replaced by these.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = buildNotification(context, contentIntent);
        // From Android O on, a notification only shows if its channel exists, so "CH_ID" is
        // created before each notify. Repeating the call with the same id does not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "CH_ID";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_NAME = "Program Reminders";
            NotificationChannel notificationChannel = new NotificationChannel(id,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
            notificationManager.notify(notificationId, builder.build());
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Fills the notification from the fields. With title "News" and channelName "One" the text
     * reads "News on One will commence at " plus the formatted time; a missing extra shows up as
     * "null" in the text. The channel id matches the one created in postNotification.
     */
    public NotificationCompat.Builder buildNotification(Context context, PendingIntent contentIntent) {

        return new NotificationCompat.Builder(context, "CH_ID")
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_scheduled_outlined)
                .setLargeIcon(largeIcon)
                .setContentTitle("Program Reminder")
                .setContentText(title + " on " + channelName + " will commence at " + AppUtils.formatEpochTime(startTime / 1000))
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("CH_ID");
    }
}
