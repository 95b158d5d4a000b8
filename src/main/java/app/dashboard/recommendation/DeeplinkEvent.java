/*
 * General Action that carries a deeplink string, kept apart from the navigation and recommendation
 * variants.
 */
package app.dashboard.recommendation;

import app.action.Action;

public final class DeeplinkEvent implements Action {
    public final String deeplink;

    public DeeplinkEvent(String deeplink) {
        xq.j.e(deeplink, "deeplink");
        this.deeplink = deeplink;
    }
}
