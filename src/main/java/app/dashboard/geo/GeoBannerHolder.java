/*
 * Wraps a single Banner value in an immutable field.
 */
package app.dashboard.geo;

import banner2.Banner;

public final class GeoBannerHolder {
        public final Banner geoBanner;

        public GeoBannerHolder(Banner geoBanner) {
            this.geoBanner = geoBanner;
        }
    }
