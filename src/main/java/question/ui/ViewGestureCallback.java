package question.ui;

import android.view.MotionEvent;
import android.view.View;

import gesture.GestureCallback;

/** Turns the gestures on a page into the view's own click and long click ({@code kind} kept as given). */
public final class ViewGestureCallback implements GestureCallback {
    public final int kind;
    public final View view;

    public ViewGestureCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent event) {
        view.performLongClick();
    }
}
