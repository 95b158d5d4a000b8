package links;

/**
 * Opens deeplinks and screen URLs.
 */
public interface LinkHandler {
    void openLink(String deeplink);

    void openScreen(String url);
}
