package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Applies the final visibility of a fading view once its animator ends (kind 2: AnimatedToolbar).
 * The view is made visible before the fade starts, so only the end state is set here: visible
 * when {@code visible}, otherwise gone (as the gallery toolbar is hidden in GalleryWidgetsFactory).
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;
    public final boolean visible;

    public VisibilityAnimatorListener(View view, int kind, boolean visible) {
        this.view = view;
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
