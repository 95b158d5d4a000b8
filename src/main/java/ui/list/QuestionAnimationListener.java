package ui.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


/* Animator listener for the question image of a QuestionViewHolder:
 * mode 0 reacts to the animation start, mode 1 hides the image at its end.
 */
public final class QuestionAnimationListener extends AnimatorListenerAdapter {

    public final int mode;
    public final QuestionViewHolder holder;

    public QuestionAnimationListener(QuestionViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    /**
     * Mode 0 defers its work 205 ms after the animation starts, on the image's animation timing.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                final View image = this.holder.questionImage;
                // Shows the question image again (the gallery's open animation hid it), as its
                // twin app.solving.items.HolderAnimatorListener mode 0 does.
                Runnable runnable = () -> image.setVisibility(View.VISIBLE);
                // This runs on the image view, so the runnable needs the view to still be
                // attached.
                image.postOnAnimationDelayed(runnable, 205L);
                break;
            default:
                super.onAnimationStart(animation);
        }
    }

    /**
     * Mode 1 uses INVISIBLE (4), not GONE, so the image still takes its layout space after it
     * hides.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                this.holder.questionImage.setVisibility(4);
                break;
            default:
                super.onAnimationEnd(animation);
        }
    }
}
