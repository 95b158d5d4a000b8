package ru.mibevia.pdd.android.app.core.notification.weekly;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ru.mibevia.pdd.android.app.R;

/**
 * Shows the weekly "come back" reminder (run by {@link ReturnUserWeeklyService}): a notification on the
 * daily reminders channel that opens the app at its start screen.
 */
public final class ReturnUserWeeklyNotifier implements app.delegates2.Component {

    private static final String CHANNEL_ID = "daily_channel_new";
    private static final String TAG = "return_user_weekly";

    public final Context context;

    public ReturnUserWeeklyNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public void showNotification() {
        Intent start = new Intent();
        start.setClassName(context.getPackageName(), "ru.mibevia.pdd.android.app.splash.SplashActivity");
        start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent open = PendingIntent.getActivity(context, 0, start,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.core_ui_push_icon)
                .setContentTitle(context.getString(R.string.return_user_weekly_notification_title))
                .setContentText(context.getString(R.string.return_user_weekly_notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        NotificationManagerCompat.from(context).notify(TAG, 0, builder.build());
    }
}
