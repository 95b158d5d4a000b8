/*
 * On each global layout pass, measures how much shorter the watched view is than its root view.
 * When that gap exceeds the owner's scrollProtectorHeight, it smooth-scrolls the ScrollView to the
 * bottom. For example, with a 2000 px root, a 1200 px view and an 800 px gap against a smaller
 * threshold, it scrolls to y = 2000, which ScrollView clamps to its maximum scroll.
 */
package nps;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final NpsView owner;
    public final ScrollView scrollView;

    public KeyboardScrollListener(View view, NpsView npsView, ScrollView scrollView2) {
        this.rootView = view;
        this.owner = npsView;
        this.scrollView = scrollView2;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.rootView;
        NpsView npsView = this.owner;
        float scrollProtectorHeight = npsView.scrollProtectorHeight;
        // The threshold is read from the owner on every pass, so the comparison uses the value
        // NpsView loaded from resources.
        if (((float) (view.getRootView().getHeight() - view.getHeight())) > scrollProtectorHeight) {
            this.scrollView.smoothScrollTo(0, view.getRootView().getHeight());
        }
    }
}
