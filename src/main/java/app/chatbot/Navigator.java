package app.chatbot;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The chat bot's saved position in the "CHAT_BOT_PREFS" preferences: the legacy history (read
 * during migration) and the node the dialogue resumes from.
 */
public final class Navigator {
    public final SharedPreferences prefs;
    public final Json json;

    public Navigator(Context context, Json json) {
        this.prefs = context.getSharedPreferences("CHAT_BOT_PREFS", 0);
        this.json = json;
    }

    /** The legacy history saved under "CHAT_BOT_HISTORY", or null when none is stored. */
    public LegacyChatBotHistory getHistory() {
        String stored = prefs.getString("CHAT_BOT_HISTORY", null);
        if (stored == null) {
            return null;
        }
        return (LegacyChatBotHistory) json.decodeFromString(BuiltinSerializersKt.getNullable(LegacyChatBotHistory.Companion.serializer()), stored);
    }

    /** Makes {@code node} the one the dialogue resumes from. */
    public void navigateTo(app.migration.v30.Node node) {
        prefs.edit().putString("persisted_node_tag", json.encodeToString(app.migration.v30.Node.Companion.serializer(), node)).apply();
    }
}
