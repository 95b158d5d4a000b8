/*
 * Syncs stored notification preferences with the system notification channel settings each time an
 * activity resumes. It checks the new_apps channel and then the daily_channel_new channel, and a
 * channel with importance above zero counts as enabled. When that state differs from the stored
 * AppPreferences flag, an analytics event is sent, and the flag is then overwritten with the
 * current state. The other lifecycle callbacks do nothing.
 */
package app.settings3;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import java.util.HashMap;

import app.analytics2.AnalyticsEvent;

import app.analytics2.AnalyticsPriority;

import app.analytics5.Analytic;

import app.analytics6.ErrorTracker;

import ru.mibevia.pdd.android.app.R;

public final class PushSettingsTracker implements Application.ActivityLifecycleCallbacks {

    public final AppPreferences preferences;

    public final Analytic analytic;

    public final ErrorTracker errorTracker;

    /**
     * Set from the resumed activity on every resume, then read for the daily channel lookup.
     */
    public NotificationManager notificationManager;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public PushSettingsTracker(AppPreferences appPreferences, Analytic analytic, ErrorTracker errorTracker) {
        this.preferences = appPreferences;
        this.analytic = analytic;
        this.errorTracker = errorTracker;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean newAppsEnabled;
        NotificationManager systemService = (NotificationManager) activity.getSystemService("notification");
        this.notificationManager = systemService;
        ErrorTracker errorTracker = this.errorTracker;
        // With no manager, neither channel can be read, so both stored flags stay as they were.
        if (systemService == null) {
            errorTracker.logError(new IllegalStateException("Is dat even possible!?"));
            return;
        }
        NotificationChannel notificationChannel = systemService.getNotificationChannel("new_apps");
        // Returning here also skips the daily channel, even if that channel exists.
        if (notificationChannel == null) {
            errorTracker.logMessage("NotificationChannel is not created yet!");
            return;
        }
        boolean dailyEnabled = false;
        // Importance 0 is IMPORTANCE_NONE, the state of a channel the user has blocked.
        if (notificationChannel.getImportance() > 0) {
            newAppsEnabled = true;
        } else {
            newAppsEnabled = false;
        }
        AppPreferences appPreferences = this.preferences;
        // Reports only a change. If the flag was true and the channel is now blocked, one event
        // with the off label is sent and false is stored, so the next resume sends none.
        if (((Boolean) appPreferences.notifyNewApps$delegate.getValue(appPreferences, AppPreferences.propertyDelegates[2])).booleanValue() != newAppsEnabled) {
            trackPushSetting(R.string.ga_push_new_apps, newAppsEnabled);
        }
        appPreferences.notifyNewApps$delegate.setValue(appPreferences, AppPreferences.propertyDelegates[2], newAppsEnabled);
        // The "daily_channel_new" channel is checked for null here, like "new_apps".
        NotificationChannel dailyChannel = this.notificationManager.getNotificationChannel("daily_channel_new");
        if (dailyChannel == null) {
            errorTracker.logMessage("NotificationChannel is not created yet!");
            return;
        }
        if (dailyChannel.getImportance() > 0) {
            dailyEnabled = true;
        }
        if (((Boolean) appPreferences.returnUserDaily$delegate.getValue(appPreferences, AppPreferences.propertyDelegates[1])).booleanValue() != dailyEnabled) {
            trackPushSetting(R.string.ga_push_daily, dailyEnabled);
        }
        appPreferences.returnUserDaily$delegate.setValue(appPreferences, AppPreferences.propertyDelegates[1], dailyEnabled);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public final void trackPushSetting(int i, boolean z) {
        // Builds an event with the settings category, the given channel string id as the action
        // and an on or off label, plus an empty map and normal priority.
        int switchLabel = z ? R.string.ga_push_switch_on : R.string.ga_push_switch_off;
        HashMap map = new HashMap<>();
        this.analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(i), Integer.valueOf(switchLabel), map, null, null, null, null, null, null, AnalyticsPriority.NORMAL));
    }
}
