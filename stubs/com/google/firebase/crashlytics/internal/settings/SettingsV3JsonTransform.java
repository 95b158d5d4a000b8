package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for firebase-crashlytics's SettingsV3JsonTransform (library not served): reads the
 * version-3 settings JSON ("session", "features", "cache_duration", "expires_at", on-demand upload
 * limits); a missing value takes the library's default. Without "expires_at" the settings expire
 * cache_duration seconds after now.
 */
public class SettingsV3JsonTransform implements SettingsJsonTransform {

    public SettingsV3JsonTransform() {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", DefaultSettingsJsonTransform.SETTINGS_VERSION_DEFAULT);
        int cacheDuration = json.optInt("cache_duration", DefaultSettingsJsonTransform.CACHE_DURATION_DEFAULT);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute",
                DefaultSettingsJsonTransform.ON_DEMAND_UPLOAD_RATE_PER_MINUTE_DEFAULT);
        double backoffBase = json.optDouble("on_demand_backoff_base",
                DefaultSettingsJsonTransform.ON_DEMAND_BACKOFF_BASE_DEFAULT);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds",
                DefaultSettingsJsonTransform.ON_DEMAND_BACKOFF_STEP_DURATION_SECONDS_DEFAULT);
        JSONObject features = json.has("features") ? json.getJSONObject("features") : new JSONObject();
        Settings.FeatureFlagData featureFlagData = new Settings.FeatureFlagData(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
        // The session object is required, as in the library: its absence throws JSONException.
        JSONObject session = json.getJSONObject("session");
        Settings.SessionData sessionData = new Settings.SessionData(
                session.optInt("max_custom_exception_events",
                        DefaultSettingsJsonTransform.MAX_CUSTOM_EXCEPTION_EVENTS_DEFAULT),
                DefaultSettingsJsonTransform.MAX_COMPLETE_SESSIONS_COUNT_DEFAULT);
        long expiresAtMillis = json.has("expires_at")
                ? json.optLong("expires_at")
                : currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAtMillis, sessionData, featureFlagData, settingsVersion, cacheDuration,
                uploadRate, backoffBase, backoffStep);
    }
}
