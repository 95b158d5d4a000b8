/*
 * Stores one review draft as separate preference entries under a shared prefix, plus an exists
 * flag that get checks before reading anything. Nullable int and boolean fields map to absent
 * keys: save removes a key for null, and the read helpers return null when a key is missing.
 * Saving null, as clear does, deletes every prefixed key.
 */
package storage;

import android.content.SharedPreferences;

import review.ReviewDraft;

/**
 * Keeps the review draft in preferences, so a review being written survives the app being
 * closed; {@link #get()} is null while there is no draft.
 */
public final class ReviewDraftStorage {

    private static final String PREFIX = "review_draft_";

    public final SharedPreferences preferences;

    public ReviewDraftStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public ReviewDraft get() {
        if (!preferences.getBoolean(PREFIX + "exists", false)) {
            return null;
        }
        // A field whose key is absent comes back null, so a draft saved with null ratings reads
        // back with null ratings rather than 0.
        return new ReviewDraft(readInt("id"), readInt("school_id"), readBoolean("anonymous"), readInt("first_rating"),
                readInt("second_rating"), readInt("third_rating"), preferences.getString(PREFIX + "text", null),
                readInt("revision"), readBoolean("edited"), readBoolean("recommended"));
    }

    /** Stores the draft; null removes it. */
    public void save(ReviewDraft draft) {
        SharedPreferences.Editor editor = preferences.edit();
        if (draft == null) {
            // Scans every stored key so any entry starting with the prefix goes, including exists,
            // which makes get return null afterwards.
            for (String key : preferences.getAll().keySet()) {
                if (key.startsWith(PREFIX)) {
                    editor.remove(key);
                }
            }
            editor.apply();
            return;
        }
        editor.putBoolean(PREFIX + "exists", true);
        putInt(editor, "id", draft.id);
        putInt(editor, "school_id", draft.schoolId);
        putBoolean(editor, "anonymous", draft.anonymous);
        putInt(editor, "first_rating", draft.firstRating);
        putInt(editor, "second_rating", draft.secondRating);
        putInt(editor, "third_rating", draft.thirdRating);
        // A null text clears the stored one, so an earlier draft's text is not read back with this
        // draft.
        if (draft.text == null) {
            editor.remove(PREFIX + "text");
        } else {
            editor.putString(PREFIX + "text", draft.text);
        }
        putInt(editor, "revision", draft.revision);
        putBoolean(editor, "edited", draft.edited);
        putBoolean(editor, "recommended", draft.recommended);
        editor.apply();
    }

    public void clear() {
        save(null);
    }

    private Integer readInt(String key) {
        // contains is checked first because getInt cannot signal absence; the 0 default is never
        // returned.
        return preferences.contains(PREFIX + key) ? preferences.getInt(PREFIX + key, 0) : null;
    }

    private Boolean readBoolean(String key) {
        return preferences.contains(PREFIX + key) ? preferences.getBoolean(PREFIX + key, false) : null;
    }

    private static void putInt(SharedPreferences.Editor editor, String key, Integer value) {
        if (value == null) {
            editor.remove(PREFIX + key);
        } else {
            editor.putInt(PREFIX + key, value);
        }
    }

    private static void putBoolean(SharedPreferences.Editor editor, String key, Boolean value) {
        if (value == null) {
            editor.remove(PREFIX + key);
        } else {
            editor.putBoolean(PREFIX + key, value);
        }
    }
}
