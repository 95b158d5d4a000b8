package geo;

/**
 * The user's chosen place: a region and, inside it, a city; either may be unknown (null).
 * Analytics labels a result by the most precise part that is known.
 */
public final class UserLocation {

    public final Object region;
    public final Object city;

    public UserLocation(Object region, Object city) {
        this.region = region;
        this.city = city;
    }
}
