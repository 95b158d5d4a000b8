/*
 * Migration step that deletes fixed keys from the SharedPreferences it is given and commits the
 * change. The mode passed at construction picks which keys run() removes: mode 0 removes three
 * keys, and any other mode removes one.
 */
package prefs;

import android.content.SharedPreferences;

import app.migration.Migration;

import xq.j;

public final class PrefsCleaner implements Migration {

    public final SharedPreferences prefs;
    public final int mode;

    /**
     * Both branches store the preferences in the same way; mode only changes the label passed to
     * j.e.
     */
    public PrefsCleaner(SharedPreferences sharedPrefs, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                j.e(sharedPrefs, "appSharedPrefs");
                this.prefs = sharedPrefs;
                break;
            default:
                j.e(sharedPrefs, "appSharedPreferences");
                this.prefs = sharedPrefs;
                break;
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // commit writes synchronously on the calling thread; keys that are already absent
                // leave the stored data unchanged.
                prefs.edit()
                        .remove("bulls_prefs")
                        .remove("answers_prefs")
                        .remove("recommend_bulls_prefs")
                        .commit();
                break;
            default:
                prefs.edit().remove("is_first_dashboard_entry_analytics_enabled").commit();
                break;
        }
    }
}
