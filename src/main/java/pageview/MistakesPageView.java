package pageview;

import screen.ScreenDelegate;

/**
 * A mistakes screen as its page callbacks see it: paging state, retry, loading and the delegate
 * that closes it.
 */
public interface MistakesPageView {

    /** The visible page range changed. */
    void setPageState(int currentVisibleItem, int visibleItems, boolean isFirstPage, boolean isLast);

    /** The user asked to load the questions again. */
    void onRetry();

    /** Shows or hides the loading state. */
    void setLoading(boolean loading);

    /** Sets what the screen's presenters call to close it. */
    void setDelegate(ScreenDelegate delegate);
}
