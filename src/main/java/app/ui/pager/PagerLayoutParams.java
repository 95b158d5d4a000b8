/*
 * Child layout parameters that add a decor flag, a page position, a width factor and a
 * needs-measure flag; the constructors only pass inflation attributes or an explicit size up to
 * ViewGroup.LayoutParams.
 */
package app.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;

    public int position;

    public float widthFactor;

    public boolean needsMeasure;

    public PagerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
