package message

import ru.mibevia.pdd.chatbot.data.model.Message
import ru.mibevia.pdd.chatbot.data.model.MessageType
import ru.mibevia.pdd.chatbot.message.MessageController
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration

/** Adds the chat bot's and the user's messages to the chat through its [MessageController]. */
object MessageUtils {

    @JvmStatic
    fun addBotMessage(messageController: MessageController, text: String, showTypingEmulation: Boolean) {
        messageController.addMessage(Message(MessageType.BOT, text, MessageWidgetConfiguration.DEFAULT), showTypingEmulation)
    }

    @JvmStatic
    fun addUserMessage(messageController: MessageController, text: String) {
        messageController.addMessage(Message(MessageType.USER, text, MessageWidgetConfiguration.DEFAULT), false)
    }

    /** The user's sent school review, shown with the link to the review. */
    @JvmStatic
    fun addUserReviewMessage(messageController: MessageController, text: String) {
        messageController.addMessage(Message(MessageType.USER, text, MessageWidgetConfiguration.REVIEW_LINK_BUTTON), false)
    }

    /** The bot's suggested replies, queued as bot messages after the ones already waiting. */
    @JvmStatic
    fun addReplies(messageController: MessageController, replies: Array<String>) {
        messageController.queueMessages(replies.map { Message(MessageType.BOT, it, MessageWidgetConfiguration.DEFAULT) })
    }
}
