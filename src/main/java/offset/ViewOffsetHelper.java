package offset;

import android.view.View;

/**
 * The offset state of a view inside a coordinator layout: the view and the top and left it was
 * last laid out at, from which the behaviours work out how far it has been moved.
 */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
