package filter;

import region.Region;

/**
 * The schools rating filter: the name and type searched for, the region and city, and the change
 * still pending (null when none).
 */
public final class SchoolFilter {
    public final String name;
    public final Integer cityId;
    public final Region region;
    public final String type;
    public final Object pending;

    public SchoolFilter(String name, Integer cityId, Region region, String type, Object pending) {
        this.name = name;
        this.cityId = cityId;
        this.region = region;
        this.type = type;
        this.pending = pending;
    }

    /**
     * A copy with the city replaced. {@code mask} marks, bit by bit, the fields that keep the
     * original's value (name, city, region, type, pending); the caller passes 29 (all but the city).
     * {@code pendingChange} is the pending change when bit 4 is clear.
     */
    public static SchoolFilter copy(SchoolFilter filter, Integer cityId, Object pendingChange, int mask) {
        return new SchoolFilter(filter.name,
                (mask & 2) != 0 ? filter.cityId : cityId,
                filter.region,
                filter.type,
                (mask & 16) != 0 ? filter.pending : pendingChange);
    }
}
