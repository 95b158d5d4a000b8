/*
 * Puts chat messages on a list widget either at once or one by one through a FIFO queue that a
 * Handler drains. It saves every added or queued message to the history repository, whichever way
 * the message reaches the screen. Queued messages appear one per 1000 ms poll. When the last one
 * is shown, a call 500 ms later runs the pending action once and clears it. Closing the sheet
 * drops the queue, the pending action and the visible list, but leaves stored history.
 */
package ru.mibevia.pdd.chatbot.message

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import chatmessages.MessageHistoryRepository
import chatmessages.MessageListWidget
import chatwidgets.ChatBotSheetWidget
import ru.mibevia.pdd.chatbot.data.model.Message
import java.util.LinkedList
import java.util.Queue

class MessageController(
    private val messageListWidget: MessageListWidget,
    private val messageHistoryRepository: MessageHistoryRepository,
    chatBotSheetWidget: ChatBotSheetWidget,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * One-shot action for when the queue drains; pendingActionRunnable nulls it after invoking, so
     * a second drain without a new setPendingAction does nothing.
     */
    private var pendingAction: (() -> Unit)? = null
    private val pendingActionRunnable = Runnable {
        pendingAction?.invoke()
        pendingAction = null
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the controller, so
     * every delayed step runs on that thread.
     */
    private val handler = Handler()
    private val messageQueue: Queue<Message> = LinkedList()
    /**
     * Keeps at most one pollRunnable posted; the runnable clears it before processing so that
     * processNextMessage can post the next poll.
     */
    private var pollScheduled = false
    private val pollRunnable = Runnable {
        pollScheduled = false
        processNextMessage()
    }

    init {
        lifecycle.addObserver(this)

        chatBotSheetWidget.setOnCloseListener {
            pendingAction = null
            messageQueue.clear()
            refreshMessageList()
        }
    }

    fun setPendingAction(pendingAction: (() -> Unit)?) {
        this.pendingAction = pendingAction
    }

    fun addMessage(message: Message, showTypingEmulation: Boolean) {
        if (showTypingEmulation) {
            messageQueue.add(message)
            // Shows the queue head right away, which is this message only if the queue was empty;
            // any items left still wait for polls.
            processNextMessage()
        } else {
            messageListWidget.addMessage(message)
        }

        messageHistoryRepository.saveMessage(message)
    }

    fun addMessages(messages: List<Message>, showTypingEmulation: Boolean = false) {
        if (showTypingEmulation) {
            messageQueue.addAll(messages)
            processNextMessage()
        } else {
            messages.forEach { message -> messageListWidget.addMessage(message) }
        }

        messageHistoryRepository.saveMessages(messages)
    }

    fun resetMessages() {
        refreshMessageList()
        messageHistoryRepository.clear()
    }

    fun showHistory() {
        messageHistoryRepository.getMessages().forEach {
            messageListWidget.addMessage(it)
        }
    }

    fun scheduleControlShower(controlShower: () -> Unit) {
        handler.postDelayed({ controlShower() }, 500)
    }

    fun queueMessage(message: Message) {
        messageQueue.add(message)
        messageHistoryRepository.saveMessage(message)
        schedulePoll()
    }

    fun queueMessages(messages: List<Message>) {
        messageQueue.addAll(messages)
        messageHistoryRepository.saveMessages(messages)
        schedulePoll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(pollRunnable)
        handler.removeCallbacks(pendingActionRunnable)
    }

    private fun refreshMessageList() {
        messageListWidget.clearMessages()
    }

    // Shows the next queued message; once the queue is drained the pending action runs after a delay.
    private fun processNextMessage() {
        if (messageQueue.isEmpty()) return

        val msg = messageQueue.poll() ?: return
        messageListWidget.addMessage(msg)

        if (messageQueue.isEmpty()) {
            scheduleControlShower {
                pendingActionRunnable.run()
            }
        }

        if (!messageQueue.isEmpty()) {
            schedulePoll()
        }
    }

    private fun schedulePoll() {
        if (pollScheduled) return
        pollScheduled = true
        // Example: three queued messages appear at about 1000, 2000 and 3000 ms, and the pending
        // action runs about 500 ms after the third.
        handler.postDelayed(pollRunnable, 1000)
    }

}
