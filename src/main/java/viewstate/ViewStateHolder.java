package viewstate;

/**
 * The listeners a form field view is bound with: its text callback, its auto-complete listener
 * and its click callback.
 */
public class ViewStateHolder {

    public Object textCallback;
    public Object autoCompleteListener;
    public Object callback;

    public ViewStateHolder() {
    }

    public ViewStateHolder(Object textCallback, Object autoCompleteListener, Object callback) {
        this.textCallback = textCallback;
        this.autoCompleteListener = autoCompleteListener;
        this.callback = callback;
    }
}
