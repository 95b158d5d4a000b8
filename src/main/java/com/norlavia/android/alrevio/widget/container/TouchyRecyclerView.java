/*
 * Lets a RecyclerView report a touch that starts on empty space. On each ACTION_DOWN it tests
 * children from the topmost down against their translated bounds. If no child holds the point, it
 * calls noChildClickListener. The event is then always passed on to normal RecyclerView dispatch,
 * so the listener cannot consume it.
 */
package com.norlavia.android.alrevio.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.NoChildClickListener;

public class TouchyRecyclerView extends RecyclerView {
    /**
     * While this is null, no callback fires.
     */
    public NoChildClickListener noChildClickListener;

    public TouchyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first finger's down is checked, because pointer-down events carry different
        // action values.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View downView = null;

            float x = event.getX();
            float y = event.getY();

            // Look for the topmost child under the touch point
            for (int index = getChildCount() - 1; index >= 0; index--) {
                View child = getChildAt(index);

                // getLeft and the other bounds exclude translation, so it is added to match where
                // an item is drawn, for example while it is animating. Edges count as inside.
                float translationX = child.getTranslationX();
                float translationY = child.getTranslationY();
                if ((x >= child.getLeft() + translationX)
                        && (x <= child.getRight() + translationX)
                        && (y >= child.getTop() + translationY)
                        && (y <= child.getBottom() + translationY)
                ) {
                    downView = child;
                    break;
                }
            }

            if (null == downView && null != noChildClickListener) {
                noChildClickListener.onNoChildClick();
            }
        }
        // The event is dispatched whether or not the listener fired.
        return super.dispatchTouchEvent(event);
    }

    public void setOnNoChildClickListener(NoChildClickListener noChildClickListener) {
        this.noChildClickListener = noChildClickListener;
    }
}
