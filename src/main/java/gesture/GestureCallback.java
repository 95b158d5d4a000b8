package gesture;

import android.view.MotionEvent;

/** Told of the confirmed single taps and long presses on a gallery page. */
public interface GestureCallback {
    void onSingleTap(MotionEvent event);

    void onLongPress(MotionEvent event);
}
