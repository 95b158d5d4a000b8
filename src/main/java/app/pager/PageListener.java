package app.pager;

/**
 * Told when the pager shows another page.
 */
public interface PageListener {
    void onPageChanged(int position);
}
