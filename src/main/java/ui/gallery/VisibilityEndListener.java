/*
 * Applies a stored visibility to a view when an animator it listens to finishes, such as a fade
 * ending with the view hidden.
 */
package ui.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Sets a view's visibility once its fade animation ends.
 */
public final class VisibilityEndListener extends AnimatorListenerAdapter {
    private final View view;
    private final int visibility;

    public VisibilityEndListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
        view.setVisibility(visibility);
    }
}
