package geo;

import java.util.Objects;

/**
 * The user's place for location-based content: a region and a city id, either of them may be
 * unknown (null).
 */
public final class GeoLocation {

    public final Integer regionId;
    public final Integer cityId;

    public GeoLocation(Integer regionId, Integer cityId) {
        this.regionId = regionId;
        this.cityId = cityId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation that = (GeoLocation) other;
        return Objects.equals(regionId, that.regionId) && Objects.equals(cityId, that.cityId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(regionId) * 31 + Objects.hashCode(cityId);
    }

    @Override
    public String toString() {
        return "GeoLocation(regionId=" + regionId + ", cityId=" + cityId + ')';
    }
}
