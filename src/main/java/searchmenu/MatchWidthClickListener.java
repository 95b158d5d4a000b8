/*
 * Sets a clicked view's layout width to MATCH_PARENT. The same change happens whatever type code
 * the listener is given.
 */
package searchmenu;

import android.view.View;
import android.view.ViewGroup;

/**
 * An OnClickListener which sets the clicked view's width to the
 * [ViewGroup.LayoutParams.MATCH_PARENT] constant.
 */
public final class MatchWidthClickListener implements View.OnClickListener {

    public final int type;

    public MatchWidthClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and every other type do the same thing.
        switch (this.type) {
            case 0: {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            }
            default: {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }
}
