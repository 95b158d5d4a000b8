package solvingpager;

/**
 * The question pager of a solving screen: the view pager and its tab layout, the questions it
 * pages through, where the page display settings come from and the page change listener.
 */
public final class SolvingPagerHolder {
    /** The view pager (a ViewPagerScrollSwitcher). */
    public final Object pager;
    /** The tab layout with a tab per question. */
    public final Object tabLayout;
    /** The questions shown (a list). */
    public Object questions;
    /** Where the pages' display settings come from. */
    public Object settingsSource;
    /** Told when the page changes. */
    public Object listener;
    /** The adapter of the pager's pages (app.paper.QuestionPagerAdapter). */
    public Object pagerAdapter;
    /** The adapter of the question tabs (app.paper.QuestionTabsAdapter). */
    public Object tabsAdapter;

    public SolvingPagerHolder(Object pager, Object tabLayout, Object questions, Object settingsSource, Object listener) {
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.questions = questions;
        this.settingsSource = settingsSource;
        this.listener = listener;
    }
}
