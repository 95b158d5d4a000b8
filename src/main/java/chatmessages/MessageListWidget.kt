package chatmessages

import ru.mibevia.pdd.chatbot.data.model.Message

/** The list of chat messages in the chat bot sheet. */
interface MessageListWidget {
    fun addMessage(message: Message)
    fun clearMessages()
}
