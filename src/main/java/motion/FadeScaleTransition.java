/*
 * Builds the appear and disappear animators of a visibility transition. For each view, the fade
 * provider and the scale provider each make an animator, and the two are played together in one
 * set. The transition's start and end values are passed in but not read.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;
import com.google.android.material.transition.FadeProvider;
import com.google.android.material.transition.ScaleProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * A visibility transition that fades and scales views in and out, playing the fade and the scale
 * animators of its two providers together.
 */
public final class FadeScaleTransition extends Visibility {
    private final FadeProvider fade;
    private final ScaleProvider scale;

    public FadeScaleTransition(FadeProvider fade, ScaleProvider scale) {
        this.fade = fade;
        this.scale = scale;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return together(fade.createAppear(sceneRoot, view), scale.createAppear(sceneRoot, view));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return together(fade.createDisappear(sceneRoot, view), scale.createDisappear(sceneRoot, view));
    }

    /**
     * Either provider may return null. Nulls are left out of the list, so when both are null an
     * empty set is returned rather than null.
     */
    private static Animator together(Animator first, Animator second) {
        List<Animator> animators = new ArrayList<>();
        if (first != null) {
            animators.add(first);
        }
        if (second != null) {
            animators.add(second);
        }
        AnimatorSet set = new AnimatorSet();
        // Both animators start at the same moment, so the view fades while it scales.
        set.playTogether(animators);
        return set;
    }
}
