/*
 * Navigation action that asks for the given deeplink string to be opened.
 */
package app.dashboard.recommendation;

public final class DeeplinkAction implements NavigationAction {
    public final String deeplink;

    public DeeplinkAction(String deeplink) {
        xq.j.e(deeplink, "deeplink");
        this.deeplink = deeplink;
    }
}
