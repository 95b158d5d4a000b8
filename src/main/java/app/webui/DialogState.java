package app.webui;

/** The views of a web screen: the root put into the content layout and the web view inside it. */
public final class DialogState {
    public final Object root;
    public final Object webView;

    public DialogState(Object root, Object webView) {
        this.root = root;
        this.webView = webView;
    }
}
