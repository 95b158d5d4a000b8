package app.exam.ui;

/**
 * A question-tab callback holder: {@code kind} says the role, {@code target} is what it acts on.
 * Kind 18 (the question tab row's click listener, built by app.questions.PagerHolder over the
 * screen's ViewPagerScrollSwitcher): a tab click moves the pager to that question
 * ({@link #scrollTo(int)}). The tab-result role (the listener a result screen sets on its tab rows
 * and number cells) holds the screen's ResultShareController as {@code target}: the click listener
 * of the rows (app.form.QuestionClickListener kinds 1 and 2) stops its last-value tracking and logs
 * "question by tab" through it.
 */
public final class PageScroller implements exam.TabClickCallback, app.paper.PaperNumberCallback {
    public final int kind;
    public final Object target;

    public PageScroller(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 18: shows the question at {@code position} in the pager this scroller was built over. */
    public void scrollTo(int position) {
        if (target instanceof androidx.viewpager.widget.ViewPager) {
            ((androidx.viewpager.widget.ViewPager) target).setCurrentItem(position);
        }
    }
}
