package chatbot.messages;

import androidx.lifecycle.Lifecycle;

import app.bottomsheet.ChatBottomSheetController;
import app.shared.SlotHolder;

/**
 * The papers chat bot's message side: the chat history list the messages are shown in, the
 * repository the message history is kept in, the bottom sheet the chat lives in and the screen's
 * lifecycle.
 */
public final class ChatMessageHandler implements widgets.LabelWidget {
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
     * Shows a text as the user's chat row (MultiActionFunction kind 8: the chat rating's "N ★"):
     * handed to the chat history list when that list shows texts.
     */
    @Override
    public void setText(CharSequence text) {
        if (historyList instanceof widgets.LabelWidget) {
            ((widgets.LabelWidget) historyList).setText(text);
        }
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
    public void addMessage(Object message) {
        history().add(message);
        if (historyList instanceof app.di7.ChatHistoryList) {
            ((app.di7.ChatHistoryList) historyList).addMessage(message);
        }
    }

    /** Shows every message of the history in the chat list (the twin's MessageController.showHistory). */
    public void showHistory() {
        if (historyList instanceof app.di7.ChatHistoryList) {
            for (Object message : history()) {
                ((app.di7.ChatHistoryList) historyList).addMessage(message);
            }
        }
    }
}
