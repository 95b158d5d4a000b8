package question.ui;

import android.view.MotionEvent;

/** Told of every touch event on a gallery page. */
public interface TouchCallback {
    void onTouch(MotionEvent event);
}
