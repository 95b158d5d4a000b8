package com.norlavia.android.comments.chat.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports taps as clicks together with the tap's touch event (so the handler
 * knows where inside the view it was tapped).
 */
public abstract class OnViewClickListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private View touchedView;

    public OnViewClickListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                onClick(touchedView, event);
                return true;
            }
        });
    }

    public abstract void onClick(View view, MotionEvent event);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchedView = view;
        return gestureDetector.onTouchEvent(event);
    }
}
