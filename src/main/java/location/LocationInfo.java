package location;

/** The user's location as ids: country and city (each null when unknown). */
public final class LocationInfo {
    public final Integer countryId;
    public final Integer cityId;

    public LocationInfo(Integer countryId, Integer cityId) {
        this.countryId = countryId;
        this.cityId = cityId;
    }
}
