package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.chatbot.ui.ChatBotView;
import app.modules.CookieStore;
import app.queue.ConnectivityChecker;

import layout.LayoutInflater2;

/**
 * Ends a chat step's fade-in ({@code kind} 3: the review step): the saved review text, if any,
 * shows as the user's message, and the step's buttons take clicks again.
 */
public final class ReviewAnimationListener extends AnimatorListenerAdapter {

    public final ConnectivityChecker screen;
    public final int kind;
    public final String message;

    public ReviewAnimationListener(ConnectivityChecker screen, int kind, String message) {
        this.screen = screen;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (message != null && screen.chatBotView instanceof ChatBotView) {
            LayoutInflater2.showInput((ChatBotView) screen.chatBotView, message);
        }
        if (screen.contentHolder instanceof CookieStore) {
            ((CookieStore) screen.contentHolder).setBusy(false);
        }
    }
}
