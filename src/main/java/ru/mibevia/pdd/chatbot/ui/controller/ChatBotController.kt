/*
 * Wires the chat-bot bottom sheet to a state machine, analytics, the input field and the back
 * button. Once a profile exists, the sheet is shown, either at construction or when the review
 * controller reports a profile. It is also expanded when a session is active or a review was sent.
 * Each opening builds a fresh state machine, replays stored history and starts at the graph's
 * start node; closing stops that machine and hides the keyboard.
 */
package ru.mibevia.pdd.chatbot.ui.controller

import analytics.Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import chatanalytics.ChatBotEvent
import chatbot.contract.ChatBotGraphContract
import chatstorage.ChatBotReviewSentRepository
import chatstorage.ChatBotSessionRepository
import chatwidgets.ChatBotInputWidget
import chatwidgets.ChatBotSheetWidget
import com.norlavia.android.alrevio.controller.back.BackButtonController
import keyboard.AndroidKeyboardWidget
import profile.ProfileManager
import ru.mibevia.pdd.chatbot.message.MessageController
import ru.mibevia.pdd.review.ui.RalvoZoController
import statemachine.StateMachine
import statemachine.StateMachineBuilder

class ChatBotController(
    private val chatBotGraphContract: ChatBotGraphContract,
    private val stateMachineBuilder: StateMachineBuilder,
    private val messageController: MessageController,
    profileManager: ProfileManager,
    ralvoZoController: RalvoZoController,
    private val chatBotSheetWidget: ChatBotSheetWidget,
    private val chatBotInputWidget: ChatBotInputWidget,
    private val chatBotSessionRepository: ChatBotSessionRepository,
    private val chatBotReviewSentRepository: ChatBotReviewSentRepository,
    androidKeyboardWidget: AndroidKeyboardWidget,
    private val analytics: Analytics,
    lifecycle: Lifecycle,
    backButtonController: BackButtonController
) : DefaultLifecycleObserver {

    /**
     * Assigned only in startStateMachine, so the close listener's stop call reaches the machine
     * built by the latest start.
     */
    private lateinit var stateMachine: StateMachine

    init {
        if (profileManager.getProfile() != null) {
            updateSheetState()
        }

        ralvoZoController.profileCallback = {
            updateSheetState()
        }

        // Starts the machine here when the sheet is already expanded at construction, without
        // waiting for the open listener.
        if (chatBotSheetWidget.isExpanded()) {
            startStateMachine()
        }

        chatBotSheetWidget.setOnOpenListener {
            analytics.sendEvent(ChatBotEvent.CATEGORY, ChatBotEvent.OPEN)
            chatBotInputWidget.clearInput()
            startStateMachine()
            chatBotSheetWidget.onOpened()
            chatBotSessionRepository.unreadFlag().set(false)
        }

        chatBotSheetWidget.setOnCloseListener {
            analytics.sendEvent(ChatBotEvent.CATEGORY, ChatBotEvent.CLOSE)
            androidKeyboardWidget.hideKeyboard()
            chatBotSheetWidget.onClosed()
            stateMachine.stop()
        }

        backButtonController.addBackPressListener {
            val wasExpanded = chatBotSheetWidget.isExpanded()
            chatBotSheetWidget.collapse()
            // The return value tells the back controller whether the press was used; it is true
            // only if the sheet was expanded before collapse.
            wasExpanded
        }
        lifecycle.addObserver(this)
    }

    private fun startStateMachine() {
        stateMachine = stateMachineBuilder.build()
        // History is appended to the list before start, so stored messages are on the list before
        // the start node runs.
        messageController.showHistory()
        stateMachine.start(chatBotGraphContract.getStartNode())
    }

    private fun hasPendingReview(): Boolean {
        // True when a session is active or a review was already sent; either case makes
        // updateSheetState expand the sheet, otherwise it is only shown.
        return chatBotSessionRepository.hasActiveSession() || chatBotReviewSentRepository.isReviewSent()
    }

    private fun updateSheetState() {
        chatBotSheetWidget.show()
        if (hasPendingReview()) chatBotSheetWidget.expand()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs on every lifecycle start, re-enabling input each time the screen becomes visible
        // again.
        chatBotInputWidget.setInputEnabled(true)
    }
}
