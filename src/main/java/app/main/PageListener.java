package app.main;

/** Told when the question pager shows another page. */
public interface PageListener {
    void onPageSelected(int position);
}
