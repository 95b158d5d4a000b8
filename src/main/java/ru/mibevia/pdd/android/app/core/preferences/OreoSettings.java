package ru.mibevia.pdd.android.app.core.preferences;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel state of Android 8+: whether the app's channels exist yet, so a
 * channel's system settings page can be opened.
 */
public final class OreoSettings {

    private final Context context;

    public OreoSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean areChannelsCreated() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && !manager.getNotificationChannels().isEmpty();
    }
}
