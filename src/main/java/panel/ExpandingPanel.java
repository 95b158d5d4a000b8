package panel;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * A panel that expands or collapses with an animator: on each frame
 * app.ui.animation.AnimationUpdateListener (kind 3) maps the animator's raw fraction through
 * {@link #interpolator} into {@link State#fraction}, how far open the panel is (0 closed, 1 open).
 */
public class ExpandingPanel {

    /** How far the panel is open. */
    public static class State {
        public float fraction;
    }

    public final State state = new State();
    public TimeInterpolator interpolator = new LinearInterpolator();
    public ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
