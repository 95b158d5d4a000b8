package viewtree;

import android.view.View;
import android.view.ViewTreeObserver;

import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;

/**
 * One-shot layout listener; kind picks the view it waits for. Kind 2: the solve-again panel of
 * the mistakes screen, which starts shifted down and slides up to its laid-out place once the
 * first layout is done.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 2: {
                View panel = ((MistakesActivity) target).binding.solveAgainRoot;
                // Runs once: later layouts must not restart the animation.
                panel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View parent = (View) panel.getParent();
                float bottom = parent == null ? panel.getY() : parent.getHeight() - panel.getHeight();
                panel.animate().y(bottom).start();
                return;
            }
            default:
                return;
        }
    }
}
