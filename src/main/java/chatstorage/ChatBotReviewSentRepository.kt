package chatstorage

import android.content.SharedPreferences

/** Whether the user already sent a school review through the chat bot (kept in [preferences]). */
class ChatBotReviewSentRepository(private val preferences: SharedPreferences) {

    fun isReviewSent(): Boolean = preferences.getBoolean(KEY_REVIEW_SENT, false)

    private companion object {
        const val KEY_REVIEW_SENT = "chat_bot_review_sent"
    }
}
