/*
 * Immutable value holding a city id, a day delay and a nullable subtitle. Equality, hashing and
 * the string form are all built from those three fields, so two banners with equal fields behave
 * as the same map key.
 */
package banner2;

import xq.j;

import text.HashUtils;

public final class Banner {
    public final int cityId;
    public final int daysDelay;
    public final String subtitle;

    public Banner(int cityId, int daysDelay, String subtitle) {
        this.cityId = cityId;
        this.subtitle = subtitle;
        this.daysDelay = daysDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        if (this.cityId != banner.cityId) {
            return false;
        }
        // The subtitles, either of which may be null, are compared through j.a, while the two int
        // fields are compared directly.
        return j.a(this.subtitle, banner.subtitle) && this.daysDelay == banner.daysDelay;
    }

    @Override
    public final int hashCode() {
        int cityHash = Integer.hashCode(this.cityId) * 31;
        String str = this.subtitle;
        // Computes (cityId * 31 + subtitleHash) * 31 + daysDelay, where a null subtitle adds 0;
        // e.g. cityId 1, null subtitle and daysDelay 2 give (31 + 0) * 31 + 2 = 963.
        return Integer.hashCode(this.daysDelay) + ((cityHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Banner(cityId=");
        sb.append(this.cityId);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", daysDelay=");
        return HashUtils.appendAndBuild(sb, this.daysDelay, ')');
    }
}
