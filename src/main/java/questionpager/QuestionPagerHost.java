package questionpager;

/**
 * The question pager of a solving screen: the view pager, its pages adapter, the tabs adapter
 * with a tab per question, and the questions both show.
 */
public final class QuestionPagerHost {
    /** The view pager (a ViewPagerScrollSwitcher). */
    public final Object pager;
    /** The adapter of the pager's pages. */
    public final Object pagerAdapter;
    /** The adapter of the question tabs. */
    public final Object tabsAdapter;
    /** The questions shown. */
    public Object questions;

    public QuestionPagerHost(Object pager, Object pagerAdapter, Object tabsAdapter, Object questions) {
        this.pager = pager;
        this.pagerAdapter = pagerAdapter;
        this.tabsAdapter = tabsAdapter;
        this.questions = questions;
    }
}
