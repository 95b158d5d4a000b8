package ui.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

import k3.z_2;

import app.ui2.k0_2;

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
                z_2 runnable = new z_2(
                        4, this.holder
                );

                WeakHashMap animatorMap = k0_2.a;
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
