/*
 * A callback over a screen's expansion state: modes 0 and 1 toggle it, mode 2 forces it expanded,
 * and every other mode forces it collapsed. It returns Unit.
 */
package app.chatbot.ui;

import app.queue.ConnectivityChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatBotToggleAction implements Function0 {
    public final int mode;
    public final ConnectivityChecker screen;

    public ChatBotToggleAction(int mode, ConnectivityChecker screen) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.screen.toggleExpanded();
                break;
            case 1:
                this.screen.toggleExpanded();
                break;
            case 2:
                this.screen.setExpanded(true);
                break;
            default:
                // Any mode outside 0 to 2, including negative values, collapses the screen.
                this.screen.setExpanded(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
