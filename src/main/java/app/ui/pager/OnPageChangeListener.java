/*
 * Callbacks for scroll progress within a page, for page selection and for scroll-state changes.
 */
package app.ui.pager;

public interface OnPageChangeListener {

    void onPageScrolled(
            int position, float positionOffset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
