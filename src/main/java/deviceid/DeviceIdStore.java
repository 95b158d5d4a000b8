/*
 * Produces a device identifier in one of two modes fixed by the constructor, reusing the same
 * fields with different types in each mode. Mode 0 reads the "original_device_id" preference; when
 * it is empty, it tries the legacy "android_device_id" value and then another IdentifierProvider,
 * storing what it finds. Mode 1 keeps the id in memory and loads it from the "device" preferences
 * file, or else from the system ANDROID_ID or a random UUID, persisting a newly made one.
 */
package deviceid;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import app.analytics4.DependencyContainer;
import app.tasks3.TaskRunner;
import app.identity.IdentifierProvider;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;
import app.ui.theme.ComponentFactory;
import app.ui.theme.ValueProvider;

import app.identity.IdentifierProvider;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

import app.version.VersionRepository;

import java.util.UUID;

public final class DeviceIdStore implements IdentifierProvider {
    // mode 0: the preference holding the original id; mode 1: the cached device id
    public Object deviceId;
    public final int mode;
    public final SharedPreferences prefs;
    /**
     * key holds a ValueProvider in mode 0 and the preference key string in mode 1, and context
     * holds a TaskRunner or the App, so each cast in getHashedId is valid only in its own mode.
     */
    public final Object key;
    public final Object context;

    public DeviceIdStore(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, ValueProvider valueProvider, TaskRunner taskRunner) {
        this.mode = 0;
        this.prefs = sharedPreferences;
        this.key = valueProvider;
        this.context = taskRunner;
        // In mode 0 deviceId is a preference object whose default is an empty string; mode 1
        // leaves it null until the first call.
        this.deviceId = new PrimitivePreference(sharedPreferences2, "original_device_id", "", 4);
    }

    public DeviceIdStore(App app) {
        this.mode = 1;
        SharedPreferences sharedPreferences = app.getSharedPreferences("device", 0);
        this.context = app;
        this.prefs = sharedPreferences;
        this.key = "android_device_id";
    }

    @Override // app.identity.IdentifierProvider
    public final String getHashedId() {
        switch (this.mode) {
            case 0:
                PreferenceStorage preferenceStorage = (PrimitivePreference) this.deviceId;
                Object obj = preferenceStorage.get(preferenceStorage.cache);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String str = (String) obj;
                if (str.length() <= 0) {
                    VersionRepository versionRepository = ((DependencyContainer) ((ComponentFactory) ((TaskRunner) this.context).payload).serviceFactory.provide()).getVersionRepository();
                    // The legacy key is consulted only on first launch or after a version change;
                    // otherwise an empty preference goes straight to the provider fallback.
                    if (versionRepository.firstLaunch.get() || versionRepository.isVersionChanged()) {
                        SharedPreferences sharedPreferences = this.prefs;
                        String string = sharedPreferences.getString("android_device_id", "");
                        if (string == null) {
                            string = "";
                        }
                        str = string;
                        if (str.length() > 0) {
                            preferenceStorage.store(str);
                        }
                    }
                    // Reached when the legacy value was empty or not consulted; the provider's id
                    // is stored so the next call returns it from the preference.
                    if (str.length() <= 0) {
                        str = ((IdentifierProvider) ((ValueProvider) this.key).source).getHashedId();
                        preferenceStorage.store(str);
                    }
                }
                return str;
            default:
                // isEmpty treats null as empty, so the first call falls through to the lookup, and
                // later calls return the cached value without touching the preferences.
                if (!TextUtils.isEmpty((String) this.deviceId)) {
                    return (String) this.deviceId;
                }
                SharedPreferences sharedPreferences2 = this.prefs;
                this.deviceId = sharedPreferences2.getString((String) this.key, null);
                if (TextUtils.isEmpty((String) this.deviceId)) {
                    this.deviceId = Settings.Secure.getString(((App) this.context).getContentResolver(), "android_id");
                    if (TextUtils.isEmpty((String) this.deviceId)) {
                        // Used only when both the stored value and ANDROID_ID are empty; once
                        // saved below, it stays fixed for this preferences file.
                        this.deviceId = UUID.randomUUID().toString();
                    }
                    // The write happens only when the value did not come from the file, and apply
                    // makes it asynchronous while the in-memory field already holds the id.
                    sharedPreferences2.edit().putString((String) this.key, (String) this.deviceId).apply();
                }
                return (String) this.deviceId;
        }
    }
}
