package tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs over a {@link ViewPager}: a RecyclerView laid out in one row, whose
 * adapter has one tab per page. Selecting a tab moves the pager, and a page change scrolls the
 * selected tab to the middle of the strip.
 */
public class RecyclerTabLayout extends RecyclerView {
    public final LinearLayoutManager layoutManager;
    /** The tabs adapter, set by {@link #setUpWithAdapter}. */
    public SelectableTabsAdapter selection;
    public ViewPager viewPager;
    /** The tab the strip was last scrolled to. */
    public int indicatorPosition;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Tabs are rebound in place; change animations would make the strip flicker.
        setItemAnimator(null);
    }

    /** Shows the adapter's tabs and follows its pager, which must already have its adapter. */
    public void setUpWithAdapter(SelectableTabsAdapter adapter) {
        selection = adapter;
        viewPager = adapter.pager;
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != indicatorPosition) {
                    scrollToTab(position);
                }
            }
        });
        setAdapter(adapter);
        scrollToTab(viewPager.getCurrentItem());
    }

    /** Selects the tab at position, moving the pager there when there is one. */
    public void selectTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
            scrollToTab(viewPager.getCurrentItem());
            return;
        }
        if (smoothScroll && position != indicatorPosition) {
            smoothScrollToPosition(position);
        }
        scrollToTab(position);
    }

    /** Scrolls to the tab at position, marks it selected and rebinds the tabs. */
    public void scrollToTab(int position) {
        scrollToTabPosition(0f, position, false);
        if (selection != null) {
            selection.selectedPosition = position;
            selection.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls so that the tab at position (moved on by positionOffset of the way to the next tab)
     * stands in the middle of the strip; the first tab stays at the start.
     */
    public void scrollToTabPosition(float positionOffset, int position, boolean fitIndicator) {
        View selected = layoutManager.findViewByPosition(position);
        View next = layoutManager.findViewByPosition(position + 1);
        if (selected != null && getMeasuredWidth() > 0) {
            int width = getMeasuredWidth();
            float selectedStart = position == 0 ? 0f : width / 2f - selected.getMeasuredWidth() / 2f;
            int offset = (int) selectedStart;
            if (next != null) {
                float nextStart = width / 2f - next.getMeasuredWidth() / 2f;
                float distance = selectedStart + selected.getMeasuredWidth() - nextStart;
                offset = (int) (selectedStart - distance * positionOffset);
            }
            layoutManager.scrollToPositionWithOffset(position, offset);
        } else {
            // Not laid out yet: bring the tab into view, it is centred on the next change.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
        indicatorPosition = position;
        invalidate();
    }
}
