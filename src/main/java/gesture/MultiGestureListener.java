package gesture;

import android.view.MotionEvent;

import java.util.HashSet;

import question.ui.TouchCallback;

/** Hands the touches and gestures of a page on to every registered callback; the sets are made on first add. */
public final class MultiGestureListener {
    public HashSet<TouchCallback> touchListeners;
    public HashSet<GestureCallback> gestureListeners;

    public final void onTouch(MotionEvent event) {
        if (touchListeners != null) {
            for (TouchCallback listener : touchListeners) {
                listener.onTouch(event);
            }
        }
    }

    public final void onSingleTap(MotionEvent event) {
        if (gestureListeners != null) {
            for (GestureCallback listener : gestureListeners) {
                listener.onSingleTap(event);
            }
        }
    }

    public final void onLongPress(MotionEvent event) {
        if (gestureListeners != null) {
            for (GestureCallback listener : gestureListeners) {
                listener.onLongPress(event);
            }
        }
    }
}
