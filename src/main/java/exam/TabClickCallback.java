package exam;

/**
 * Told when a question tab of a question screen's tab strip is clicked (the strip is built with
 * the pager's scroller as this callback).
 */
public interface TabClickCallback {
}
