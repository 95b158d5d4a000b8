package chains;

/**
 * Merged holder read under two roles: the album picker's launcher (the context it starts the
 * album screen from, the image chooser and the support helpers), and the chat input's views (the
 * input field, the views before and after it, the skip text and the bottom view), which the
 * input-field animation shows together.
 */
public final class AsyncTaskChain {
    public Object context;
    public Object chooser;
    public Object helpers;

    public Object inputField;
    public Object leadingView;
    public Object trailingView;
    public Object skipText;
    public Object bottomView;
}
