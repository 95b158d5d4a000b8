package imagegallery;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;

import scroll.PageScrollCallback;

/**
 * Re-enables pager swiping when the drag offset returns to zero and disables it while the offset is non-zero.
 */
public final class PagerSwipeListener implements PageScrollCallback {

    public final ImageGallery gallery;
    public final UltimateViewPager pager;

    public PagerSwipeListener(ImageGallery gallery, UltimateViewPager pager) {
        this.gallery = gallery;
        this.pager = pager;
    }

    @Override
    public final void onScroll(float dragOffset) {
        UltimateViewPager pager = this.pager;
        // The offset is compared exactly with 0f, so any non-zero offset, even a tiny one,
        // disables swiping.
        int atRest = dragOffset == 0f ? 1 : 0;

        if (atRest != 0) {
            pager.setSwipeable(true);

        } else {
            // The flag is checked first so setSwipeable(false) is not called again on every scroll
            // event during a drag.
            if (!pager.swipeable) {
                return;
            }

            pager.setSwipeable(false);

        }
    }

}
