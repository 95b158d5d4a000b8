package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.modules.CookieStore;
import app.queue.ConnectivityChecker;

/**
 * Ends a chat step's fade-in ({@code kind} 3: the review step): the saved review draft, if any, is
 * put back into the review field (the twin's setDraft(node.state)), and the step's buttons take
 * clicks again.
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
        if (message != null && screen.slot instanceof android.widget.EditText) {
            ((android.widget.EditText) screen.slot).setText(message);
        }
        if (screen.contentHolder instanceof CookieStore) {
            ((CookieStore) screen.contentHolder).setBusy(false);
        }
    }
}
