/*
 * Reads and writes a last comment id per "where" value in a private SharedPreferences file named
 * after the provider authority, and remembers which "where" was written most recently.
 */
package com.norlavia.android.comments.chat.provider;

import android.content.Context;
import android.content.SharedPreferences;

public class CmtStorage {

    private static final String PREF_LAST_COMMENT_ID = "last_comment_id";
    private static final String PREF_LAST_WHERE = "last_where";

    public static final int LAST_COMMENT_ID_EMPTY = -1;

    private final SharedPreferences prefs;

    public CmtStorage(Context context, String authority) {
        this.prefs = context.getSharedPreferences(authority, Context.MODE_PRIVATE);
    }

    public int getLastCommentId(String where) {
        // Each key joins the "where" value and a fixed suffix, so "feed" gives
        // "feed/last_comment_id"; -1 is returned when the key is absent.
        return prefs.getInt(where + "/" + PREF_LAST_COMMENT_ID, -1);
    }

    public void setLastCommentId(String where, int lastCommentId) {
        // Both values go through one editor and are applied together. apply writes to disk
        // asynchronously, but later reads through prefs see the new values at once.
        prefs.edit()
                .putInt(where + "/" + PREF_LAST_COMMENT_ID, lastCommentId)
                .putString(PREF_LAST_WHERE, where)
                .apply();
    }

    public String getLastWhere() {
        return prefs.getString(PREF_LAST_WHERE, null);
    }
}
