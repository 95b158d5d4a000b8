package question.ui;

import android.view.MotionEvent;
import android.view.View;

import gesture.ZoomGestureListener;

/**
 * Tells a gallery page's touch listeners of each touch on the page and leaves the event to the
 * page's own handling.
 */
public final class TouchForwarder implements View.OnTouchListener {
    public final int kind;
    public final ZoomGestureListener listener;

    public TouchForwarder(int kind, ZoomGestureListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.listener.multiListener.onTouch(event);
        return false;
    }
}
