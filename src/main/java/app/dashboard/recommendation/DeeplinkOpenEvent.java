/*
 * Recommendation event that openDeeplink dispatches when the loaded bulletins carry a deeplink.
 */
package app.dashboard.recommendation;

public final class DeeplinkOpenEvent implements RecommendationEvent {
    public final String deeplink;

    public DeeplinkOpenEvent(String str) {
        xq.j.e(str, "deeplink");
        this.deeplink = str;
    }
}
