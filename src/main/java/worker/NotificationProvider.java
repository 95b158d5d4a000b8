package worker;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.contentupdate.ContentUpdateScope;

import ru.mibevia.pdd.android.app.R;

/**
 * The content-update result notifications of the content-update scope: kind 0 the success
 * notification, kind 1 the error one, on the content auto-update channel. The app start-up
 * preloads both (PairedLoader); each is built once and kept.
 */
public class NotificationProvider implements providers.Provider {
    public final ContentUpdateScope notificationComponentV2;
    public final int kind;
    private NotificationCompat.Builder notification;

    public NotificationProvider(ContentUpdateScope notificationComponentV2, int kind) {
        this.notificationComponentV2 = notificationComponentV2;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (notification == null) {
            Context context = io.sentry.config.ConfigValue.appXScope.getContext();
            notification = new NotificationCompat.Builder(context, "content_autoupdate_notification")
                    .setSmallIcon(R.drawable.core_ui_push_icon)
                    .setContentTitle(context.getString(kind == 0
                            ? R.string.content_autoupdate_success_notification_title
                            : R.string.content_autoupdate_error_notification_title))
                    .setAutoCancel(true);
        }
        return notification;
    }
}
