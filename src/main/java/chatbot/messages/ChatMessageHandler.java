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
}
