/*
 * Immutable banner event holding an action label and a long; recordAction passes the banner id as
 * that long.
 */
package dashboard.banner;

public final class BannerActionEvent implements BannerEvent {

    public final String action;
    public final long elapsedMillis;

    public BannerActionEvent(long elapsedMillis, String action) {
        this.elapsedMillis = elapsedMillis;
        this.action = action;
    }
}
