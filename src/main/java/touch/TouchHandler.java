package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of an enabled control (ServiceHolder's rating bar, kind 1): it consumes no
 * touch, so the view's own handling runs (the disabled state swaps in a consuming listener).
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
