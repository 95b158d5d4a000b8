package webview;

/** Command to load a URL in the screen's web page. */
public final class LoadUrlCommand {
    public final String url;

    public LoadUrlCommand(String url) {
        this.url = url;
    }
}
