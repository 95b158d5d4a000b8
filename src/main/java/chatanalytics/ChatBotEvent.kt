package chatanalytics

import ru.mibevia.pdd.android.app.R

/** The chat bot sheet's analytics: its category and the open / close actions (string resources). */
object ChatBotEvent {
    @JvmField
    val CATEGORY: Int = R.string.chatbot_chat_bot_category

    @JvmField
    val OPEN: Int = R.string.chatbot_chat_bot_open_event

    @JvmField
    val CLOSE: Int = R.string.chatbot_chat_bot_close_event
}
