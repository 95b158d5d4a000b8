/*
 * Opens the private CHAT_BOT_REPOSITORY preferences file from the App and exposes three
 * PrimitivePreference fields on it: a session counter created with -1 and two badge flags created
 * with true.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrimitivePreference;

import ru.mibevia.pdd.android.app.core.App;

import runtime.Intrinsics;

public final class ChatBotPreferences {

    public final PrimitivePreference sessionCounter;
    public final PrimitivePreference needToShowBadge;
    public final PrimitivePreference isBadgeEnabled;

    public ChatBotPreferences(App app) {
        // MODE_PRIVATE restricts the file to the calling app, and the result is checked for null
        // before any field uses it.
        SharedPreferences prefs = app.getSharedPreferences("CHAT_BOT_REPOSITORY", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.sessionCounter = new PrimitivePreference(prefs, "CHAT_BOT_SESSION_COUNTER", -1, 2);
        this.needToShowBadge = new PrimitivePreference(prefs, "NEED_TO_SHOW_BADGE", true, 0);
        this.isBadgeEnabled = new PrimitivePreference(prefs, "IS_BADGE_ENABLED", true, 0);
    }
}
