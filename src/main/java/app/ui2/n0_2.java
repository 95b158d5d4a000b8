package app.ui2;

import android.view.View;

/**
 * A step run on a view (an animation end or a layout pass); implementers that need nothing leave it
 * empty.
 */
public interface n0_2 {

    void a(View view);
}
