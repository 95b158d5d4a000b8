package chatstorage

import android.content.SharedPreferences

/**
 * The chat bot's session state in [preferences]: whether a scenario was started and not finished
 * (the sheet then opens expanded), and the "unread message" flag of the collapsed sheet.
 */
class ChatBotSessionRepository(private val preferences: SharedPreferences) {

    fun hasActiveSession(): Boolean = preferences.getBoolean(KEY_ACTIVE_SESSION, false)

    fun unreadFlag(): Flag = Flag(preferences, KEY_UNREAD)

    /** One boolean preference. */
    class Flag(private val preferences: SharedPreferences, private val key: String) {
        fun get(): Boolean = preferences.getBoolean(key, false)

        fun set(value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    private companion object {
        const val KEY_ACTIVE_SESSION = "chat_bot_active_session"
        const val KEY_UNREAD = "chat_bot_unread"
    }
}
