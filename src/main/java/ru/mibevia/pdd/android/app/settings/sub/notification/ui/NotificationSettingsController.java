/*
 * Keeps the notification settings screen and ChatPreferences in sync. Switch toggles arrive
 * through settingsListener, and each writes one preference. The daily and developer toggles also
 * reschedule their notifications, and every toggle except chat sends an analytics event labelled
 * on or off. The chat-type picker reports through itemSelectedListener, which stores the chosen
 * type set in the NotificationSettings editor and adjusts the chat switch and chat preference. The
 * constructor wires both listeners and the initial picker state, then observes the lifecycle so
 * that every resume reloads the switch states from preferences.
 */
package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.comments.notify.NotificationSettings;

import java.util.Collections;
import java.util.Set;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.notification.daily.DailyNotificationScheduler;
import ru.mibevia.pdd.android.app.core.notification.weekly.WeeklyNotificationScheduler;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;

public class NotificationSettingsController implements LifecycleObserver {
    private final NotificationSettingsView view;
    private final NotificationTypeView typeView;
    private final NotificationSettings.Editor settingsEditor;
    private final ChatPreferences pushSettings;
    private final AnalyticsTracker analytics;
    /**
     * The chat toggle only stores its preference. The other three also report analytics, and the
     * daily and developer ones look up and call their scheduler on every change.
     */
    private final NotificationSettingsView.SettingsListener settingsListener = new NotificationSettingsView.SettingsListener() {
        @Override
        public void onChatSwitchChanged(boolean enabled) {
            setChatEnabled(enabled);
        }

        @Override
        public void onDailySwitchChanged(boolean enabled) {
            setDailyEnabled(enabled);

            DailyNotificationScheduler dailyNotificationScheduler = App.get(DailyNotificationScheduler.class);
            // schedule runs whether the switch went on or off.
            dailyNotificationScheduler.schedule();

            sendSwitchEvent(enabled, R.string.ga_push_daily);
        }

        @Override
        public void onDevelopersSwitchChanged(boolean enabled) {
            setDeveloperEnabled(enabled);

            WeeklyNotificationScheduler weeklyNotificationScheduler = App.get(WeeklyNotificationScheduler.class);
            weeklyNotificationScheduler.schedule();

            sendSwitchEvent(enabled, R.string.ga_push_from_developers);
        }

        @Override
        public void onNewAppsSwitchChanged(boolean enabled) {
            setNewAppsEnabled(enabled);
            sendSwitchEvent(enabled, R.string.ga_push_new_apps);
        }
    };

    // The first selection event is skipped.
    private boolean ignoreNextSelection = true;
    /**
     * Positions map to type sets. 0 stores {new_cmt}, hides the chat switch and turns chat off. 1
     * stores {mention} and 2 stores an empty set; both show a checked chat switch and turn chat
     * on. In each of these cases the first call only clears ignoreNextSelection and returns.
     * Positions outside 0 to 2 do nothing and leave the flag set.
     */
    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0: {
                    if (consumeIgnoredSelection()) return;

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_all_messages);
                    settingsEditor.setEnabledTypes(Collections.singleton("new_cmt"));
                    NotificationSettingsController.this.view.setChatSwitchVisible(false);

                    setChatEnabled(false);
                    break;
                }

                case 1: {
                    if (consumeIgnoredSelection()) return;

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_mention);
                    settingsEditor.setEnabledTypes(Collections.singleton("mention"));
                    NotificationSettingsController.this.view.setChatSwitchChecked(true);
                    NotificationSettingsController.this.view.setChatSwitchVisible(true);

                    setChatEnabled(true);
                    break;
                }

                case 2: {
                    if (consumeIgnoredSelection()) return;

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_not_get);
                    settingsEditor.setEnabledTypes(Collections.emptySet());
                    NotificationSettingsController.this.view.setChatSwitchChecked(true);
                    NotificationSettingsController.this.view.setChatSwitchVisible(true);

                    setChatEnabled(true);
                    break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * initialize runs before the observer is added, so the listeners and picker state are in place
     * before the lifecycle delivers ON_RESUME to onResume.
     */
    public NotificationSettingsController(
            NotificationSettingsView view,
            NotificationTypeView typeView,
            NotificationSettings.Editor editor,
            ChatPreferences pushSettings,
            AnalyticsTracker analytics,
            Lifecycle lifecycle) {
        this.view = view;
        this.typeView = typeView;
        settingsEditor = editor;
        this.pushSettings = pushSettings;
        this.analytics = analytics;

        initialize();

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        applyState();
    }

    /**
     * Reads all four flags fresh on every resume, so changes stored elsewhere show up when the
     * screen comes back.
     */
    private void applyState() {
        boolean chatEnabled = pushSettings.isChatEnabled();
        boolean dailyEnabled = pushSettings.isDailyEnabled();
        boolean developerEnabled = pushSettings.isDeveloperEnabled();
        boolean newAppsEnabled = pushSettings.isNewAppsEnabled();

        view.setSwitchStates(
                chatEnabled,
                dailyEnabled,
                developerEnabled,
                newAppsEnabled);
    }

    private void initialize() {
        view.setListener(settingsListener);
        typeView.setOnItemSelectedListener(itemSelectedListener);

        // Only when the chat config was already shown does the picker become visible and get a
        // selection; otherwise just the chat switch is hidden and the picker is left untouched.
        if (settingsEditor.isConfigWasShown()) {
            Set<String> enabledTypes = settingsEditor.getEnabledTypes();
            view.setChatSwitchVisible(!enabledTypes.contains("new_cmt"));

            // Inside this branch the argument is always true.
            typeView.setVisible(settingsEditor.isConfigWasShown());
            // Example: an empty set selects 2, {new_cmt} or any set containing it selects 0, and
            // anything else, such as {mention}, selects 1, mirroring the sets itemSelectedListener
            // stores.
            typeView.setSelectedType(
                    enabledTypes.size() == 0
                            ? 2
                            : (enabledTypes.contains("new_cmt")
                            ? 0 : 1));
        } else {
            view.setChatSwitchVisible(false);
        }
    }

    private void setChatEnabled(boolean enabled) {
        pushSettings.setChatEnabled(enabled);
    }

    private void setDailyEnabled(boolean enabled) {
        pushSettings.setDailyEnabled(enabled);
    }

    private void setDeveloperEnabled(boolean enabled) {
        pushSettings.setDeveloperEnabled(enabled);
    }

    private void setNewAppsEnabled(boolean enabled) {
        pushSettings.setNewAppsEnabled(enabled);
    }

    /**
     * Returns true only for the first selection and false after that; the flag is never reset.
     */
    private boolean consumeIgnoredSelection() {
        if (ignoreNextSelection) {
            ignoreNextSelection = false;
            return true;
        }

        return false;
    }

    /**
     * Example: turning daily on tracks ga_settings with ga_push_daily and the label
     * ga_push_switch_on.
     */
    private void sendSwitchEvent(boolean on, int stringResId) {
        analytics.trackEventWithLabel(R.string.ga_settings, stringResId,
                on ? R.string.ga_push_switch_on : R.string.ga_push_switch_off);
    }
}
