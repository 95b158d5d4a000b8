package app.toolbar;

import com.norlavia.android.dictionary.bulls.ui.toolbar.AppBarLayoutScrollBehavior;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps a scroll behavior so other code can reach it through this holder.
 */
public final class ToolbarScrollHolder extends AppBarLayout.Behavior.DragCallback {
    public final AppBarLayoutScrollBehavior scrollBehavior;

    public ToolbarScrollHolder(AppBarLayoutScrollBehavior scrollBehavior) {
        this.scrollBehavior = scrollBehavior;
    }

    /** Dragging the app bar follows the behavior's switch: only while its scrolling is enabled. */
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return scrollBehavior.scrollEnabled;
    }
}
