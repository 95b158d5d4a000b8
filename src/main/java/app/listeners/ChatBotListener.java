package app.listeners;

import app.chatbot.screen.ChatBotController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The papers chat bot controller's two listeners. Kind 0 is the review screen's listener (told
 * with the saved review): the sheet's badge is checked again, as when the controller starts with a
 * profile. Kind 1 is the chat sheet's open listener: each open rebuilds the state machine and
 * moves it to the saved node (ChatBotController.restoreState), so the stored history shows again.
 */
public final class ChatBotListener implements Function1<Object, Object>, functions.Callback {

    public final ChatBotController controller;
    public final int kind;

    public ChatBotListener(ChatBotController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** Kind 0: a review was saved. */
    @Override
    public Object invoke(Object review) {
        controller.showBadgeIfDue();
        return Unit.INSTANCE;
    }

    /** Kind 1: the chat sheet was opened. */
    @Override
    public Object invoke() {
        controller.restoreState();
        return Unit.INSTANCE;
    }
}
