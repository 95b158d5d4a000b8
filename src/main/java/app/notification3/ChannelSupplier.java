/*
 * A javax.inject Provider that returns one of a NotificationModule's notification channels, chosen
 * by a fixed index given at construction. Most indexes delegate to the module's own double-checked
 * channel getters. Index 2 builds the discount channel inline, on the module's discountChannel
 * field and under the module's monitor.
 */
package app.notification3;

import android.content.Context;

import app.dispatch2.ZenbebexDatabaseHolder;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import notification.TrueProvider;

import ru.mibevia.pdd.android.app.R;

public final class ChannelSupplier implements Provider {
    /**
     * Maps 0 to the daily channel, 1 to new apps, 2 to discount and 3 to auto-update. Any other
     * value, including negatives, falls to the tickets channel.
     */
    public final int index;
    public final NotificationModule module;

    public ChannelSupplier(NotificationModule notificationModule, int i) {
        this.index = i;
        this.module = notificationModule;
    }

    // The index selects which of the module's channels this provider supplies.
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.module.getDailyChannel();
            case 1:
                return this.module.getNewAppsChannel();
            case 2:
                NotificationModule notificationModule = this.module;
                if (notificationModule.discountChannel == null) {
                    // Locks on the module, the same monitor the module's getters use, so
                    // getNotificationManager re-enters it without blocking.
                    synchronized (notificationModule) {
                        if (notificationModule.discountChannel == null) {
                            Context context = notificationModule.context;
                            AlrevioNotificationManager notificationManager = notificationModule.getNotificationManager();
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(notificationManager, "alrevioNotificationManager");
                            String string = context.getString(R.string.discount_notification_channel_name);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = context.getString(R.string.discount_notification_channel_name);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            // Uses a fixed channel id, and both text arguments come from the
                            // discount channel-name resource.
                            notificationModule.discountChannel = notificationManager.createNotification(new ZenbebexDatabaseHolder("paid_themes_discount_notification", string, string2, TrueProvider.INSTANCE));
                        }
                    }
                }
                return notificationModule.discountChannel;
            case 3:
                return this.module.getAutoUpdateChannel();
            default:
                return this.module.getTicketsChannel();
        }
    }
}
