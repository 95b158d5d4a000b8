/*
 * Makes a bottom sheet hide itself when a move or release lands outside it, and lets only its
 * header intercept such touches inside it.
 */
package ru.mibevia.pdd.chatbot.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.mibevia.pdd.android.app.R;
import runtime.Intrinsics;

public final class AutoCloseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public AutoCloseBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        // State 5 is hidden, and actions 2 and 1 are move and up. A hidden sheet, or any other
        // action such as down, keeps the stock handling.
        if (getState() == 5 || motionEvent.getAction() != 2 && motionEvent.getAction() != 1) {
            return super.onInterceptTouchEvent(coordinatorLayout, (V) view, motionEvent);
        }

        // A touch outside the sheet hides it; inside, only the header takes the touch.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        boolean intercept;

        // Raw coordinates and global visible rects are both in screen space, so they compare
        // directly. The sheet must contain a bottom_sheet_header view, or the lookup below returns
        // null.
        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            Rect rect2 = new Rect();
            view.findViewById(R.id.bottom_sheet_header).getGlobalVisibleRect(rect2);
            intercept = rect2.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        } else {
            setState(5);
            intercept = true;
        }

        return intercept;
    }
}
