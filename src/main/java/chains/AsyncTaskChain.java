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
    /** The album launcher's last preview request (bank, order and picked photos, start position). */
    public Object preview;

    public Object inputField;
    public Object leadingView;
    public Object trailingView;
    public Object skipText;
    public Object bottomView;

    /** Album launcher role: keeps the preview request that the permission screen hands it (nothing builds that kind yet). */
    public void openPreview(Object request) {
        this.preview = request;
    }
}
