/*
 * Keeps the chat history in one shared-preferences string, as a JSON array of objects holding each
 * message's type name, text and configuration name. Every write reads the stored array, appends to
 * it and rewrites the whole string. Reads rebuild Message objects in stored order, and clear
 * removes the key.
 */
package chatmessages

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import ru.mibevia.pdd.chatbot.data.model.Message
import ru.mibevia.pdd.chatbot.data.model.MessageType
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration

/**
 * The chat bot's message history, kept in [preferences] as a JSON list (type, text, configuration
 * of each message) so the sheet shows it again when it is reopened.
 */
class MessageHistoryRepository(private val preferences: SharedPreferences) {

    fun saveMessage(message: Message) {
        saveMessages(listOf(message))
    }

    /**
     * New entries go after the existing ones; an empty list still writes the key, so an absent
     * history becomes "[]".
     */
    fun saveMessages(messages: List<Message>) {
        val array = read()
        messages.forEach { message ->
            array.put(
                JSONObject()
                    .put(KEY_TYPE, message.type.name)
                    .put(KEY_TEXT, message.text)
                    .put(KEY_CONFIGURATION, message.configuration.name)
            )
        }
        preferences.edit().putString(KEY_HISTORY, array.toString()).apply()
    }

    /**
     * Enum names are read back with valueOf, so a stored name that MessageType or
     * MessageWidgetConfiguration no longer has throws IllegalArgumentException.
     */
    fun getMessages(): List<Message> {
        val array = read()
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            Message(
                MessageType.valueOf(item.getString(KEY_TYPE)),
                item.getString(KEY_TEXT),
                MessageWidgetConfiguration.valueOf(item.getString(KEY_CONFIGURATION))
            )
        }
    }

    fun clear() {
        preferences.edit().remove(KEY_HISTORY).apply()
    }

    /**
     * A missing key gives an empty array; a stored string that is not a JSON array throws
     * JSONException.
     */
    private fun read(): JSONArray {
        val stored = preferences.getString(KEY_HISTORY, null) ?: return JSONArray()
        return JSONArray(stored)
    }

    private companion object {
        const val KEY_HISTORY = "chat_bot_messages"
        const val KEY_TYPE = "type"
        const val KEY_TEXT = "text"
        const val KEY_CONFIGURATION = "configuration"
    }
}
