package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets a multi-line text field inside a scrolling screen scroll its own text: while the finger is
 * down on the field, the parents do not take the gesture.
 */
public final class EditTextTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object owner;

    public EditTextTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null && view.canScrollVertically(1) | view.canScrollVertically(-1)) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
