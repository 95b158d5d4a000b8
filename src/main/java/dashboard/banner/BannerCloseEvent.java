/*
 * Banner event carrying one long; BannerActionRunner fills it with the banner id.
 */
package dashboard.banner;

public final class BannerCloseEvent implements BannerEvent {
    public final long elapsedMillis;

    public BannerCloseEvent(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
