package location;

import geo.GeoLocation;

/**
 * The location used when the user's place is not known: neither region nor city is set, so
 * content is loaded for no particular place.
 */
public final class UnknownLocation {

    /** The location with an unknown region and city. */
    public static final GeoLocation INSTANCE = new GeoLocation(null, null);

    private UnknownLocation() {
    }
}
