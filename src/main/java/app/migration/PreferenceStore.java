/*
 * Wraps one SharedPreferences object for the migration code, obtained in one of three ways: as
 * given, as given with current_migration_version seeded to 1 when absent, or as the private
 * "school_review_storage" file opened from a Context.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    /**
     * The boolean is never read; this form only wraps the given preferences and never seeds a
     * version.
     */
    public PreferenceStore(SharedPreferences preferences, boolean skipVersionInit) {
        this.preferences = preferences;
    }

    public PreferenceStore(SharedPreferences storage) {
        this.preferences = storage;

        if (!storage.contains("current_migration_version")) {
            // The version starts from 1 instead of 0
            storage.edit().putInt("current_migration_version", 1).apply();
        }
    }

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("school_review_storage", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}
