/*
 * Reacts to the three settings switches, with action naming the setting and the new value arriving
 * as a Boolean. Each case first logs an analytics event labelled with the on or off string, then
 * saves the value. Action 0 saves to the confirm-answer preference, 1 to the shuffle store, and
 * any other value to the mistakes-hint preference. It returns SyncJob.INSTANCE as its completion
 * value.
 */
package app.settings;

import app.analytics2.AnalyticsPriority;

import callbacks.ValueListener;

import analytics.event.AnalyticsEvent;

import java.util.HashMap;

import core.SyncJob;

import ru.mibevia.pdd.android.app.R;

public final class SettingsToggleListener implements ValueListener {
    public final int action;
    public final SettingsPresenter owner;

    public SettingsToggleListener(SettingsPresenter settingsPresenter, int action) {
        this.action = action;
        this.owner = settingsPresenter;
    }

    @Override
    public final Object onValueChanged(Object obj) {
        // The value must be a non-null Boolean, because the cast and the booleanValue calls would
        // throw otherwise.
        Boolean bool = (Boolean) obj;
        switch (this.action) {
            case 0:
                SettingsPresenter settingsPresenter = this.owner;
                Integer valueOf = Integer.valueOf(R.string.ga_settings);
                Integer valueOf2 = Integer.valueOf(R.string.ga_answer_confirmation);
                settingsPresenter.analytics.track(new AnalyticsEvent(valueOf, valueOf2, Integer.valueOf(bool.booleanValue() ? R.string.ga_push_switch_on : R.string.ga_push_switch_off), new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                // apply writes to memory at once and to disk in the background; this key is the
                // one setup reads to check switchT.
                settingsPresenter.preferences.prefs.edit().putBoolean("should_confirm_answer_tag", bool.booleanValue()).apply();
                break;
            case 1:
                SettingsPresenter settingsPresenter2 = this.owner;
                settingsPresenter2.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.ga_answer_shuffle), Integer.valueOf(bool.booleanValue() ? R.string.ga_push_switch_on : R.string.ga_push_switch_off), new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                settingsPresenter2.shuffleStore.shuffleSetting.set(bool);
                break;
            default:
                SettingsPresenter settingsPresenter3 = this.owner;
                settingsPresenter3.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.ga_mistakes_hint), Integer.valueOf(bool.booleanValue() ? R.string.ga_push_switch_on : R.string.ga_push_switch_off), new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                // This is the same key setup reads, with a default of true, to check switchD.
                settingsPresenter3.mistakesPrefs.prefs.edit().putBoolean("mistakes_hint_key", bool.booleanValue()).apply();
                break;
        }
        return SyncJob.INSTANCE;
    }
}
