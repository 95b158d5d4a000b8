/*
 * Wraps one e0_2 container reference; the shared empty holder stores null, so readers of container
 * must allow for null.
 */
package banner2;

import androidx.appcompat.widget.e0_2;

public final class BannerHolder {
    public static final BannerHolder empty = new BannerHolder(null);
    public final e0_2 container;

    public BannerHolder(e0_2 container) {
        this.container = container;
    }
}
