package chatbot.messages;

import androidx.lifecycle.Lifecycle;

import app.bottomsheet.ChatBottomSheetController;
import app.shared.SlotHolder;

/**
 * The papers chat bot's message side: the chat history list the messages are shown in, the
 * repository the message history is kept in, the bottom sheet the chat lives in and the screen's
 * lifecycle. It is the chat's message side that the step classes write to (app.chatbot.ui.ChatBotView:
 * bot and user messages, the pending action).
 */
public final class ChatMessageHandler extends app.chatbot.ui.ChatBotView implements widgets.LabelWidget {
    public final Object historyList;
    public final SlotHolder messagesHistoryRepository;
    public final ChatBottomSheetController sheet;
    public final Lifecycle lifecycle;

    public ChatMessageHandler(Object historyList, SlotHolder messagesHistoryRepository, ChatBottomSheetController sheet,
            Lifecycle lifecycle) {
        this.historyList = historyList;
        this.messagesHistoryRepository = messagesHistoryRepository;
        this.sheet = sheet;
        this.lifecycle = lifecycle;
    }

    /**
     * Shows a text as the user's chat row (MultiActionFunction kind 8: the chat rating's "N ★"), as a
     * message of the chat.
     */
    @Override
    public void setText(CharSequence text) {
        // Kept in the history too, so the chat opened again shows it.
        addMessage(text);
    }

    /**
     * The message history kept in the history repository (a SlotHolder: its {@code value} slot holds
     * the list, made on first use).
     */
    @SuppressWarnings("unchecked")
    public java.util.List<Object> history() {
        if (!(messagesHistoryRepository.value instanceof java.util.List)) {
            messagesHistoryRepository.value = new java.util.ArrayList<Object>();
        }
        return (java.util.List<Object>) messagesHistoryRepository.value;
    }

    /** Shows a message in the chat list and keeps it in the history (the twin's MessageController.addMessage). */
    @Override
    public void addMessage(Object message) {
        history().add(message);
        if (historyList instanceof app.di7.ChatHistoryList) {
            ((app.di7.ChatHistoryList) historyList).addMessage(message);
        }
    }

    /**
     * Shows every message of the history in the chat list (the twin's MessageController.showHistory),
     * in place of what the list showed: the chat opened again shows its history once.
     */
    public void showHistory() {
        if (historyList instanceof app.di7.ChatHistoryList) {
            ((app.di7.ChatHistoryList) historyList).setMessages(history());
        }
    }
}
