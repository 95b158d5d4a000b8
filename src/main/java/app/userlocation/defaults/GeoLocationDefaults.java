package app.userlocation.defaults;

import geo.GeoLocation;

/**
 * The location used when the user's own has no city: the fixed default city (id 92).
 */
public final class GeoLocationDefaults {
    public static final GeoLocation DEFAULT_LOCATION = new GeoLocation(null, 92);

    private GeoLocationDefaults() {
    }
}
