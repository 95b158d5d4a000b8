package app.recommendations;

/**
 * Opens what a recommendation points at: a screen of the partner app, a deep link, or, when the
 * partner app is not installed, its store page instead ({@link #close()}).
 */
public interface Router {

    void openScreen(String url);

    void openLink(String deeplink);

    void close();
}
