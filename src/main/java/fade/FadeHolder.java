package fade;

import android.view.View;

/**
 * A view faded by an animator: app.ui.animation.AnimationUpdateListener (its last kind) sets the
 * view's alpha to the animator's value on each frame.
 */
public class FadeHolder {

    public View view;

    public FadeHolder(View view) {
        this.view = view;
    }
}
