/*
 * A lazily invoked factory in which kind, fixed at construction, picks what to build from owner
 * and arg, whose types depend on kind. Kind 0 opens private SharedPreferences named by arg, and
 * kind 1 builds a ChannelNotifier for a ZenbebexDatabaseHolder. Kind 2 returns the preferences
 * DataStore file for a name, and any other kind reports whether notifications may be shown on a
 * channel. owner and arg must have the types the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package settings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

import app.dispatch2.ZenbebexDatabaseHolder;

import app.main.MixedTaskHandler;

import notification.ChannelNotifier;

import notification.NotificationComponent;

import xq.j;
import kotlin.jvm.internal.Lambda;

public final class SettingsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public SettingsProvider(Object owner, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.owner;
                String name = (String) this.arg;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                sharedPreferences = context.getSharedPreferences(name, 0);
                j.d(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            case 1:
                return this.getNotificationManager();
            case 2:
                Context context2 = (Context) this.owner;
                j.d(context2, "applicationContext");
                String name2 = (String) this.arg;
                j.e(name2, "name");
                return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context2, name2);
            default:
                AlrevioNotificationManager manager = (AlrevioNotificationManager) this.owner;
                NotificationManager notificationManager = manager.notificationManager;
                ZenbebexDatabaseHolder holder = (ZenbebexDatabaseHolder) this.arg;
                // Here the holder's executorService field carries the channel id string.
                NotificationChannel channel = notificationManager.getNotificationChannel((String) holder.executorService);
                // All four conditions must hold: the holder's supplier returns true, the channel
                // exists, its importance is above 0, and imageLoader reports notifications
                // enabled. Because IMPORTANCE_NONE is 0, a blocked channel fails the importance
                // test. The && order means a false supplier skips the channel checks and a null
                // channel is never dereferenced.
                boolean enabled = (Boolean) ((kotlin.jvm.functions.Function0) holder.runningSyncCalls).invoke() && channel != null && channel.getImportance() > 0 && manager.imageLoader.areNotificationsEnabled();
                return enabled;
        }

    }

    /**
     * Resolves the owner's repository as a NotificationComponent and asks its notification manager
     * to create a notifier for the holder passed in arg.
     */
    public ChannelNotifier getNotificationManager() {
        return ((NotificationComponent) ((MixedTaskHandler) this.owner).resolveRepository()).getNotificationManager().createNotification((ZenbebexDatabaseHolder) this.arg);
    }
}
