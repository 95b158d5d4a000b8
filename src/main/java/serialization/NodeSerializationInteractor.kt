package serialization

import android.content.SharedPreferences
import com.norlavia.chatbot.graph.Node

/**
 * Keeps the state of the chat bot's graph nodes (the answer given at each step) in [preferences]
 * under the node's id, so a reopened chat continues where it was left; a null state removes it.
 */
class NodeSerializationInteractor(private val preferences: SharedPreferences) {

    fun save(node: Node<*>) {
        val key = KEY_PREFIX + node.id
        val editor = preferences.edit()
        when (val state = node.state) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, state)
            is Long -> editor.putLong(key, state)
            is Boolean -> editor.putBoolean(key, state)
            is Float -> editor.putFloat(key, state)
            else -> editor.putString(key, state.toString())
        }
        editor.apply()
    }

    private companion object {
        const val KEY_PREFIX = "chat_bot_node_"
    }
}
