package j20;

import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics6.CompositeErrorTracker;
import app.pushsync.PushSyncScheduler;
import app.settings3.AppPreferences;
import app.versions.LocalizedResources;
import com.norlavia.android.alrevio.widget.form.DromTextInfoView;
import ru.mibevia.pdd.android.app.settings.sub.notification.ui.NotificationSettingsActivity;

/**
 * Presenter of the notification settings screen (NotificationSettingsActivity builds it and does
 * not keep it: the listeners it sets keep it). The daily time row is its own view (the
 * app.fragment.ComponentHolder kind 5 the screen builds); this presenter runs the two switch rows,
 * "return user daily" and "new apps": each shows its stored setting (AppPreferences
 * RETURN_USER_DAILY / NOTIFY_NEW_APPS) and a tap switches it, then the push sync is asked to run so
 * the server-side subscription follows. While the app may not post notifications (Android 13+
 * permission refused), a tap opens the system's notification settings of the app instead.
 */
public final class NotificationSettingsPresenter implements DefaultLifecycleObserver {

    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public final Object timeView;
    public final DromTextInfoView returnUserDailyView;
    public final DromTextInfoView notifyNewAppsView;
    public final RouterWrapper router;
    public final AppPreferences preferences;
    public final PushSyncScheduler pushSyncScheduler;
    public final NotificationSettingsActivity activity;
    public final CompositeErrorTracker errorTracker;
    public final LocalizedResources permissions;

    public NotificationSettingsPresenter(Object timeView, io.sentry.internal.debugmeta.c_2 switches, RouterWrapper router,
            AppPreferences preferences, PushSyncScheduler pushSyncScheduler, Lifecycle lifecycle,
            NotificationSettingsActivity activity, CompositeErrorTracker errorTracker, LocalizedResources permissions) {
        this.timeView = timeView;
        this.returnUserDailyView = (DromTextInfoView) switches.first;
        this.notifyNewAppsView = (DromTextInfoView) switches.second;
        this.router = router;
        this.preferences = preferences;
        this.pushSyncScheduler = pushSyncScheduler;
        this.activity = activity;
        this.errorTracker = errorTracker;
        this.permissions = permissions;
        returnUserDailyView.setOnClickListener(v -> toggle(1));
        notifyNewAppsView.setOnClickListener(v -> toggle(2));
        render();
        lifecycle.addObserver(this);
    }

    /** The settings may have been changed elsewhere (system settings, another screen). */
    @Override
    public void onResume(LifecycleOwner owner) {
        render();
    }

    /** Switches the setting of AppPreferences property {@code index} (1 return user daily, 2 new apps). */
    private void toggle(int index) {
        if (!mayPostNotifications()) {
            router.openNotificationSettings();
            return;
        }
        app.core2.TypedDelegate delegate = index == 1 ? preferences.returnUserDaily$delegate : preferences.notifyNewApps$delegate;
        boolean enabled = (Boolean) delegate.getValue(preferences, AppPreferences.propertyDelegates[index]);
        delegate.setValue(preferences, AppPreferences.propertyDelegates[index], !enabled);
        render();
        pushSyncScheduler.requestSync();
    }

    private void render() {
        show(returnUserDailyView, (Boolean) preferences.returnUserDaily$delegate.getValue(preferences, AppPreferences.propertyDelegates[1]));
        show(notifyNewAppsView, (Boolean) preferences.notifyNewApps$delegate.getValue(preferences, AppPreferences.propertyDelegates[2]));
    }

    private void show(DromTextInfoView row, boolean enabled) {
        row.setInfo(enabled && mayPostNotifications() ? "Вкл" : "Выкл");
    }

    /** Before Android 13 no permission is needed; LocalizedResources.isRevoked is true when it is granted. */
    private boolean mayPostNotifications() {
        return Build.VERSION.SDK_INT < 33 || permissions.isRevoked(POST_NOTIFICATIONS);
    }
}
