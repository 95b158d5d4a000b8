package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for firebase-crashlytics's SettingsJsonTransform (library not served): turns the
 * settings JSON of one settings version into {@link Settings}.
 */
public interface SettingsJsonTransform {

    Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
