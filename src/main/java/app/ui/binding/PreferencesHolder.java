/*
 * Holds one SharedPreferences instance that callers read and edit through the prefs field. It can
 * be built from a given instance, from the context's default preferences, or from the private
 * "changelog" preferences of ChangelogActivity. With a given instance, the variant only controls
 * whether null is rejected and which parameter name the error reports.
 */
package app.ui.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ru.mibevia.pdd.android.app.splash.ChangelogActivity;

import intrinsics.Intrinsics;

public final class PreferencesHolder {
    public final SharedPreferences prefs;

    // The variant only decides whether and under which name the null check runs.
    public PreferencesHolder(SharedPreferences sharedPreferences, int i) {
        switch (i) {
            // Variant 2 skips the null check, so a null instance is stored as is and fails only
            // when prefs is used.
            case 2:
                this.prefs = sharedPreferences;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                this.prefs = sharedPreferences;
                return;
            default:
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPrefs");
                this.prefs = sharedPreferences;
                return;
        }
    }

    public PreferencesHolder(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Rejects a null result right away instead of storing it.
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        this.prefs = defaultSharedPreferences;
    }

    public PreferencesHolder(ChangelogActivity activity) {
        // Mode 0 is Context.MODE_PRIVATE; the "changelog" file keeps these values apart from the
        // default preferences.
        this.prefs = activity.getSharedPreferences("changelog", 0);
    }
}
