/*
 * Registers notification channels with the system and hands out one ChannelNotifier per channel
 * id. The constructor fetches the platform NotificationManager and its compat wrapper once from
 * the given Context. createNotification then reads the channel id, name, description and an
 * importance predicate from a ZenbebexDatabaseHolder. It creates the system channel only if none
 * exists for that id, and records the new notifier in channels.
 */
package com.norlavia.android.alrevio.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.activity.ErrorCallback;
import app.context.ContextHolder;
import app.dispatch2.ZenbebexDatabaseHolder;

import androidx.core.app.NotificationManagerCompat;

import notification.ChannelNotifier;

import settings.SettingsProvider;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlrevioNotificationManager {

    public final Context context;
    public final ContextHolder route;
    public final ErrorCallback settings;
    public final NotificationManagerCompat imageLoader;
    public final NotificationManager notificationManager;
    /**
     * Notifiers keyed by channel id; a later createNotification call for the same id replaces the
     * earlier entry in this map.
     */
    public final HashMap<String, ChannelNotifier> channels;

    public AlrevioNotificationManager(@NotNull Context context, @NotNull ContextHolder route,
        ErrorCallback settings) {

        this.context = context;
        this.route = route;
        this.settings = settings;

        this.channels = new HashMap<>();
        this.imageLoader = NotificationManagerCompat.from(context);

        // Looked up once here and reused for every channel check and creation in
        // createNotification.
        Object service = context.getSystemService(NotificationManager.class);
        Intrinsics.checkNotNull(service);
        this.notificationManager = (NotificationManager) service;
    }

    @NotNull
    public final ChannelNotifier createNotification(@NotNull ZenbebexDatabaseHolder notification) {
        String channelId = (String) notification.executorService;
        NotificationManager manager = this.notificationManager;

        // Channel settings are applied only when the channel is first created; an existing channel
        // keeps its name, description and importance even if the holder now carries different
        // values.
        if (manager.getNotificationChannel(channelId) == null) {

            // The holder's function is invoked only when a channel is created: true gives
            // IMPORTANCE_HIGH, false gives IMPORTANCE_NONE.
            int importance = ((Boolean) ((Function0) notification.runningSyncCalls)
                .invoke()).booleanValue() ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_NONE;

            String name = (String) notification.readyAsyncCalls;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);

            channel.setDescription((String) notification.runningAsyncCalls);
            channel.enableLights(true);
            channel.enableVibration(true);

            manager.createNotificationChannel(channel);
        }

        ChannelNotifier item = new ChannelNotifier(
            (String) notification.executorService,
            this.route,
            this.imageLoader,
            this.context,
            new SettingsProvider(this, 3, notification),
            this.settings
        );

        this.channels.put(channelId, item);

        return item;
    }
}
