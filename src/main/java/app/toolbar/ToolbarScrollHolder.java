package app.toolbar;

import com.norlavia.android.dictionary.bulls.ui.toolbar.AppBarLayoutScrollBehavior;
import com.google.android.material.appbar.f_2;

/**
 * Keeps a scroll behavior so other code can reach it through this holder.
 */
public final class ToolbarScrollHolder extends f_2 {
    public final AppBarLayoutScrollBehavior scrollBehavior;

    public ToolbarScrollHolder(AppBarLayoutScrollBehavior scrollBehavior) {
        this.scrollBehavior = scrollBehavior;
    }
}
