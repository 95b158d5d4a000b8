package toolbar;

import android.view.View;
import android.view.ViewGroup;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

/**
 * The toolbar of a pager screen with its controls container: both are shown or hidden together
 * (the toolbar with its fade), e.g. when the user taps a page to see it full screen.
 */
public class BaseToolbarController {

    public final AnimatedToolbar toolbar;
    public final UltimateViewPager viewPager;
    public final ViewGroup container;

    public BaseToolbarController(AnimatedToolbar toolbar, UltimateViewPager viewPager, ViewGroup container) {
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.container = container;
    }

    public void setShown(boolean shown) {
        toolbar.setShown(shown);
        container.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Shows the controls when hidden, hides them when shown. */
    public void toggle() {
        setShown(container.getVisibility() != View.VISIBLE);
    }
}
