/*
 * Hides and reshows a question holder's image around the image gallery's animations.
 * QuestionAdapter attaches one instance in mode 1 as an open listener and one in mode 0 as a close
 * listener for each holder.
 */
package app.solving.items;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


public final class HolderAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Mode 0 acts on animation start and mode 1 on animation end; any other value only calls the
     * empty adapter defaults.
     */
    public final int mode;
    public final QuestionViewHolder holder;

    public HolderAnimatorListener(QuestionViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0: {
                // Shows the question image again 205 ms after the gallery's close animation starts
                // (the open animation hid it), timed against the animation frame.
                holder.questionImage.postOnAnimationDelayed(() -> holder.questionImage.setVisibility(View.VISIBLE), 205L);
                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1: {
                // INVISIBLE rather than GONE keeps the image's space in the layout, so the row
                // does not resize while the gallery is open.
                holder.questionImage.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                return;
            }
        }
    }
}
