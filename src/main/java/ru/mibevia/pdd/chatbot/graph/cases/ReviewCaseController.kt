/*
 * Runs the chat-bot step that collects a free-text review as a String. start defers showing the
 * input through messageController. restart sets a pending action instead and offers one reply
 * suggestion from reviewThemeSuggestionProvider. Each submission is logged. If its trimmed length
 * is under 50, it gets a bot message and is not sent. Otherwise it goes to ralvoZoController,
 * whose success callback echoes the review, thanks the user and starts toEducationCostCase. A
 * non-blank widget draft is saved into the node on stop and on release, and the node state is put
 * back into the widget once the widget is shown.
 */
package ru.mibevia.pdd.chatbot.graph.cases

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.chatbot.graph.Node
import ru.mibevia.pdd.chatbot.message.MessageController
import ru.mibevia.pdd.review.ui.RalvoZoController
import ru.mibevia.pdd.android.app.R
import message.MessageUtils
import cases.Case
import cases.CaseTransition
import chatwidgets.ChatBotSheetWidget
import widget.ReviewChatBotInputWidget
import keyboard.AndroidKeyboardWidget
import analytics.Analytics
import serialization.NodeSerializationInteractor

/**
 * В этом кейсе мы получаем отзыв от пользователя
 */
class ReviewCaseController(
    node: Node<String>,
    private val nodeSerializationInteractor: NodeSerializationInteractor,
    private val messageController: MessageController,
    private val ralvoZoController: RalvoZoController,
    private val reviewChatBotInputWidget: ReviewChatBotInputWidget,
    private val chatBotSheetWidget: ChatBotSheetWidget,
    private val androidKeyboardWidget: AndroidKeyboardWidget,
    private val reviewThemeSuggestionProvider: () -> String,
    private val toEducationCostCase: CaseTransition,
    private val analytics: Analytics,
    private val lifecycle: Lifecycle,
    private val resources: Resources
) : Case<String>, DefaultLifecycleObserver {

    val node: Node<String> = node

    init {
        lifecycle.addObserver(this)
    }

    // Возвращает true, если отзыв короче 50 символов
    private fun isValidReview(review: String): Boolean {
        // Surrounding spaces do not count, so "  hi  " has length 2.
        val trimmedText = review.trim()

        return trimmedText.length < 50
    }

    /**
     * Сохранение черновика текста отзыва, введенного пользователем
     */
    private fun restoreDraft() {
        val draft = reviewChatBotInputWidget.getDraft()

        // Null or blank drafts are skipped, so an empty field does not overwrite a draft saved
        // earlier.
        if (!draft.isNullOrBlank()) {
            node.state = draft
            nodeSerializationInteractor.save(node)
        }
    }

    /**
     * Передаем отзыв на бэк
     */
    private fun submitReview(review: String) {
        // The callback is set before the send starts, so it is in place when the send succeeds.
        // Chat messages and the transition happen only through it, and each call replaces the
        // callback with one that captures this review.
        ralvoZoController.sendSuccessCallback = {
            MessageUtils.addUserReviewMessage(messageController, review.trim())
            val gratitudeMessage = resources.getString(R.string.chatbot_excellent_review)
            MessageUtils.addBotMessage(messageController, gratitudeMessage, true)

            toEducationCostCase.start()
        }

        // The untrimmed review is sent, while the echoed chat message uses the trimmed text.
        ralvoZoController.setText(review)
        ralvoZoController.startSendReview()
    }

    private fun logReview(review: String) {
        analytics.logEvent(R.string.analytics_category_chatbot, R.string.analytics_action_review_submitted)
        // isEmpty checks the raw string, so a whitespace-only review logs only the submitted
        // event.
        if (review.isEmpty()) {
            analytics.logEvent(R.string.analytics_category_chatbot, R.string.analytics_action_review_empty)
        }
    }

    /**
     * Показываем виджет ввода отзыва и навешиваем слушатель на submit
     */
    private fun showReviewInput() {
        // Logging comes before the length check, so rejected submissions are counted as well.
        reviewChatBotInputWidget.setOnReviewSubmitted { review ->
            logReview(review)

            // Проверяем, достаточно ли длинный отзыв
            if (isValidReview(review)) {
                // A true result from isValidReview, meaning a trimmed length under 50 such as 49,
                // leads to this rejection message; 50 or more characters go to submitReview.
                val invalidReviewMessage = resources.getString(R.string.chatbot_not_valid_review_message)
                MessageUtils.addBotMessage(
                    messageController,
                    invalidReviewMessage,
                    true
                )
            } else {
                submitReview(review)
            }
        }

        reviewChatBotInputWidget.show()
        chatBotSheetWidget.show()

        // The widget is shown again with a callback, and the saved draft is restored only inside
        // that callback, together with hiding the keyboard.
        reviewChatBotInputWidget.showWithCallback(
            callback = {
                // Показываем черновик с отзывом
                reviewChatBotInputWidget.setDraft(node.state)

                androidKeyboardWidget.hide()
            }
        )
    }

    override fun start() {
        // Showing the input is handed to messageController, so it runs when that controller
        // schedules it rather than immediately.
        messageController.scheduleControlShower {
            showReviewInput()
        }
    }

    override fun restart() {
        // This show listener is set only on restart, so the input-shown event is logged only for
        // restarted reviews.
        reviewChatBotInputWidget.setOnShowListener {
            analytics.logEvent(R.string.analytics_category_chatbot, R.string.analytics_action_review_input_shown)
        }
        messageController.setPendingAction {
            showReviewInput()
        }

        // The provider is called on each restart, so the single suggested reply can differ between
        // restarts.
        val actionFreeReplies = arrayOf(
            reviewThemeSuggestionProvider.invoke()
        )
        MessageUtils.addReplies(messageController, actionFreeReplies)
    }

    override fun onStop(owner: LifecycleOwner) {
        restoreDraft()
    }

    override fun release() {
        restoreDraft()

        // The draft is saved before the observer is removed here, the reverse of the order in the
        // education cost case.
        lifecycle.removeObserver(this)
    }
}
