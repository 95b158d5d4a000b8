package injection;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;

import app.delegates2.ScopeRegistry;
import app.notification3.ChannelSupplier;
import app.notification3.NotificationModule;
import notification.ChannelNotifier;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

/**
 * Builds what the paid-themes discount reminder (DiscountNotificationWorker) runs: a fresh
 * component per run, made from the worker's context. The component posts the reminder on the
 * discount channel of the app's notification module (when the user has that channel on); a tap
 * opens the paid themes list.
 */
public final class NotificationInjector {

    public static final ComponentFactory componentFactory = new ComponentFactory();

    private NotificationInjector() {
    }

    /** Starts a component for one run. */
    public static final class ComponentFactory {
        public Builder create(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public DiscountNotificationComponent build() {
            return new DiscountNotificationComponent(context.getApplicationContext());
        }
    }

    /** Posts the discount reminder. */
    public static final class DiscountNotificationComponent {

        /** The reminder's notification id (one reminder at a time). */
        public static final int NOTIFICATION_ID = 4;

        private final Context context;

        DiscountNotificationComponent(Context context) {
            this.context = context;
        }

        public ListenableWorker.Result execute() {
            NotificationModule module = (NotificationModule) ScopeRegistry.resolve(NotificationModule.class);
            // Index 2 is the discount channel; getting it creates the channel when needed.
            ChannelNotifier notifier = (ChannelNotifier) new ChannelSupplier(module, 2).get();
            if (!notifier.isEnabled()) {
                return ListenableWorker.Result.success();
            }
            Intent open = new Intent(context, DorneNoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(context, notifier.channelId)
                    .setSmallIcon(R.drawable.core_ui_push_icon)
                    .setContentTitle(context.getString(R.string.discount_notification_title))
                    .setContentText(context.getString(R.string.discount_notification_text))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build();
            notifier.notifySafely(NOTIFICATION_ID, notification);
            return ListenableWorker.Result.success();
        }
    }
}
