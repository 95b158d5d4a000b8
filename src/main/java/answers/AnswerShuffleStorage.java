package answers;

import android.content.SharedPreferences;

import app.prefs.PrimitivePreference;

/**
 * The "shuffle answers" setting, kept in shared preferences; off until the user (or a fresh papers
 * database) turns it on. Question screens read it once when they open.
 */
public final class AnswerShuffleStorage {

    /** The stored flag. */
    public final PrimitivePreference preference;
    /** The same flag, under the name the settings screen uses. */
    public final PrimitivePreference shuffleSetting;

    public AnswerShuffleStorage(SharedPreferences preferences, int kind) {
        this.preference = new PrimitivePreference(preferences, "shuffle_answers", Boolean.FALSE, kind);
        this.shuffleSetting = this.preference;
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(this.preference.get(Boolean.FALSE));
    }

    public boolean isShuffleEnabled() {
        return isEnabled();
    }
}
