package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONObject;

/**
 * Stand-in for firebase-crashlytics's DefaultSettingsJsonTransform (library not served): used for
 * a settings version nobody knows; ignores the JSON and gives the default settings, expiring one
 * default cache duration after now.
 */
public class DefaultSettingsJsonTransform implements SettingsJsonTransform {

    static final int SETTINGS_VERSION_DEFAULT = 0;
    static final int CACHE_DURATION_DEFAULT = 3600;
    static final int MAX_CUSTOM_EXCEPTION_EVENTS_DEFAULT = 8;
    static final int MAX_COMPLETE_SESSIONS_COUNT_DEFAULT = 4;
    static final double ON_DEMAND_UPLOAD_RATE_PER_MINUTE_DEFAULT = 10;
    static final double ON_DEMAND_BACKOFF_BASE_DEFAULT = 1.2;
    static final int ON_DEMAND_BACKOFF_STEP_DURATION_SECONDS_DEFAULT = 60;

    public DefaultSettingsJsonTransform() {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        long expiresAtMillis = currentTimeProvider.getCurrentTimeMillis() + CACHE_DURATION_DEFAULT * 1000L;
        return new Settings(
                expiresAtMillis,
                new Settings.SessionData(MAX_CUSTOM_EXCEPTION_EVENTS_DEFAULT, MAX_COMPLETE_SESSIONS_COUNT_DEFAULT),
                new Settings.FeatureFlagData(true, false, false),
                SETTINGS_VERSION_DEFAULT,
                CACHE_DURATION_DEFAULT,
                ON_DEMAND_UPLOAD_RATE_PER_MINUTE_DEFAULT,
                ON_DEMAND_BACKOFF_BASE_DEFAULT,
                ON_DEMAND_BACKOFF_STEP_DURATION_SECONDS_DEFAULT);
    }
}
