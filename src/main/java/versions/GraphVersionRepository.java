package versions;

import android.content.SharedPreferences;

/**
 * The chat-bot graph's version store (PapersActivity hands it to the state machine's builder, the
 * SlotHolder's fourth part): the shared preferences the graph version is kept in. Its reader
 * (app.chatbot.screen.ChatBotController.restoreState) records the current graph version (1, under
 * "current_migration_version") each time a state machine is built, so the saved node state is read
 * against the graph version it was written with. Written from that reader: its builder
 * (chatbot.di.ChatBotDependencies) hands the preferences.
 */
public final class GraphVersionRepository {
    public static final String KEY = "current_migration_version";

    public final SharedPreferences preferences;

    public GraphVersionRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The recorded graph version, 0 while none was recorded. */
    public int getVersion() {
        return preferences.getInt(KEY, 0);
    }
}
