package app.ui.animation;

import android.view.MotionEvent;

/** Takes a zoomable view's touch events and turns them into its transform. */
public interface TransformListener {

    boolean onTouchEvent(MotionEvent event);
}
