/*
 * Wraps the SharedPreferences instance it is given in one final field.
 */
package storage.prefs;

import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences prefs;


    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;

    }


}
