package mapping;

import io.sentry.config.ConfigValue;

import regions.ExtraRegionsToggleStorage;

import callback.Callback;

import prefs.Settings;

/**
 * The two region switches the bulls dictionary is built with (App hands kind 27 and kind 26 to its
 * repository and cache serializer, which put them into each BullsDictionary): the region picker
 * (app.tasks3.TaskRunner.filterParents) reads kind 27 to list every region rather than the home
 * regions only, and kind 26 to keep the featured extra regions. Both follow whether the geo answer
 * enabled the extra regions (ExtraRegionsToggleStorage, stored in the app preferences).
 */
public final class ValueMapper implements Callback, Settings {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ExtraRegionsToggleStorage storage = new ExtraRegionsToggleStorage(ConfigValue.appXScope.getAppPreferences());
        return storage.enabledDelegate.getValue(storage, ExtraRegionsToggleStorage.delegatedProperties[1]);
    }
}
