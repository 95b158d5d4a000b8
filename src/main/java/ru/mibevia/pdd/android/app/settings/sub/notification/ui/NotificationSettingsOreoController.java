/*
 * Notification settings controller built around notification channels instead of on/off switches.
 * Each category click opens the system settings for its channel, or the app's general notification
 * settings while OreoSettings reports that channels are not created yet. The chat-type picker
 * works like NotificationSettingsController's: it stores the chosen type set in the
 * NotificationSettings editor and updates the chat switch and chat preference. Everything is wired
 * once from the constructor through applyState.
 */
package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.norlavia.android.comments.notify.NotificationSettings;

import java.util.Collections;
import java.util.Set;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;
import ru.mibevia.pdd.android.app.core.preferences.OreoSettings;

public class NotificationSettingsOreoController implements LifecycleObserver {
    private final OreoNotificationView view;
    private final NotificationTypeView typeView;
    private final NotificationChannelView screen;
    private final NotificationSettings.Editor settingsEditor;
    private final ChatPreferences pushSettings;
    private final AnalyticsTracker analytics;
    private final OreoSettings oreoSettings;

    /**
     * Each click checks areChannelsCreated at click time, so channels created while the screen is
     * open are used on the next click.
     */
    private final OreoNotificationView.NotificationListener notificationListener = new OreoNotificationView.NotificationListener() {
        @Override
        public void onChatChannelClick() {
            if (oreoSettings.areChannelsCreated()) {
                screen.openChannelSettings("interesting_in_chat");
            } else {
                screen.openNotificationSettings();
            }
        }

        @Override
        public void onDailyChannelClick() {
            if (oreoSettings.areChannelsCreated()) {
                screen.openChannelSettings("daily");
            } else {
                screen.openNotificationSettings();
            }
        }

        @Override
        public void onWeeklyChannelClick() {
            if (oreoSettings.areChannelsCreated()) {
                screen.openChannelSettings("weekly");
            } else {
                screen.openNotificationSettings();
            }
        }

        @Override
        public void onNewAppsChannelClick() {
            if (oreoSettings.areChannelsCreated()) {
                screen.openChannelSettings("new_apps");
            } else {
                screen.openNotificationSettings();
            }
        }
    };

    // The first selection event is skipped.
    private boolean ignoreNextSelection = true;
    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        // Same mapping as NotificationSettingsController, except that no case sets the switch
        // checked. 0 stores {new_cmt}, hides the chat switch and turns chat off; 1 stores
        // {mention} and 2 an empty set, both showing the switch and turning chat on. Positions
        // outside 0 to 2 do nothing and leave ignoreNextSelection set.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0: {
                    if (consumeIgnoredSelection()) {
                        return;
                    }

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_all_messages);
                    settingsEditor.setEnabledTypes(Collections.singleton("new_cmt"));
                    NotificationSettingsOreoController.this.view.setChatSwitchVisible(false);

                    setChatEnabled(false);
                    break;
                }

                case 1: {
                    if (consumeIgnoredSelection()) {
                        return;
                    }

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_mention);
                    settingsEditor.setEnabledTypes(Collections.singleton("mention"));
                    NotificationSettingsOreoController.this.view.setChatSwitchVisible(true);

                    setChatEnabled(true);
                    break;
                }

                case 2: {
                    if (consumeIgnoredSelection()) {
                        return;
                    }

                    analytics.trackEvent(R.string.ga_settings, R.string.ga_push_chat_not_get);
                    settingsEditor.setEnabledTypes(Collections.emptySet());
                    NotificationSettingsOreoController.this.view.setChatSwitchVisible(true);

                    setChatEnabled(true);
                    break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public NotificationSettingsOreoController(
            OreoNotificationView view,
            NotificationTypeView typeView,
            NotificationChannelView screen,
            NotificationSettings.Editor editor,
            ChatPreferences pushSettings,
            AnalyticsTracker analytics,
            Lifecycle lifecycle, OreoSettings oreoSettings) {
        this.view = view;
        this.typeView = typeView;
        this.screen = screen;
        this.settingsEditor = editor;
        this.pushSettings = pushSettings;
        this.analytics = analytics;
        this.oreoSettings = oreoSettings;

        // applyState runs before the observer is added, so the listeners are attached whatever
        // state the lifecycle is in.
        applyState();

        lifecycle.addObserver(this);
    }

    /**
     * Attaches both listeners and sets the initial picker selection from the editor's stored
     * types. It is called only from the constructor, so stored types are not read again while the
     * controller lives.
     */
    private void applyState() {
        view.setListener(notificationListener);
        typeView.setOnItemSelectedListener(itemSelectedListener);

        // If the config was never shown, only the chat switch is hidden and the picker keeps its
        // default selection and visibility.
        if (settingsEditor.isConfigWasShown()) {
            Set<String> enabledTypes = settingsEditor.getEnabledTypes();
            view.setChatSwitchVisible(!enabledTypes.contains("new_cmt"));

            // Inside this branch the argument is always true.
            typeView.setVisible(settingsEditor.isConfigWasShown());
            // Example: an empty set selects 2, a set containing new_cmt selects 0, and {mention}
            // selects 1, matching the sets the selection listener stores.
            typeView.setSelectedType(
                    enabledTypes.size() == 0
                            ? 2
                            : (enabledTypes.contains("new_cmt")
                            ? 0 : 1));
        } else {
            view.setChatSwitchVisible(false);
        }
    }

    /**
     * Returns true only for the first selection and false after that; nothing resets the flag.
     */
    private boolean consumeIgnoredSelection() {
        if (ignoreNextSelection) {
            ignoreNextSelection = false;
            return true;
        }
        return false;
    }

    /**
     * Only the chat preference is written here; channel settings are left to the system screens
     * opened above.
     */
    private void setChatEnabled(boolean enabled) {
        pushSettings.setChatEnabled(enabled);
    }
}
