package chatbot.session;

import android.content.SharedPreferences;

/**
 * The chat bot's ads of the company's other apps, kept in the given preferences (the chat bot's
 * dependencies hand it out lazily).
 */
public final class AppAdRepository {
    public final SharedPreferences preferences;

    public AppAdRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
