package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The adapter of a {@link RecyclerTabLayout}: one tab per page of its view pager, and the position
 * of the selected tab, which the tab layout keeps in step with the pager.
 */
public abstract class SelectableTabsAdapter extends RecyclerView.Adapter {
    /** The pager whose pages the tabs stand for; a tap on a tab moves it. */
    public final ViewPager pager;
    /** The tab shown as selected. */
    public int selectedPosition;

    public SelectableTabsAdapter(ViewPager pager) {
        this.pager = pager;
    }

    public ViewPager getViewPager() {
        return pager;
    }
}
