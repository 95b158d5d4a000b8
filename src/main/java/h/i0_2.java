package h;

import android.view.View;

/**
 * The host of an item decoration animated by app.ui.animation.AnimationUpdateListener (kind 5): on
 * each frame the parent of {@link #view}, the decorated view, is invalidated so the decoration is
 * drawn again.
 */
public class i0_2 {

    public View view;

    public i0_2(View view) {
        this.view = view;
    }
}
