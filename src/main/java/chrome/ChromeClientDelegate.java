package chrome;

/** What the web view's chrome client needs from its screen: the activity, set when the view is made. */
public final class ChromeClientDelegate {
    public Object activity;
}
