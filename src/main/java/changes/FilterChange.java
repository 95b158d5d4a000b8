package changes;

/** A change of the schools filter, reported to the events store: the filter's name, the city chosen, the region it was in and the filter type. */
public final class FilterChange {

    public final String name;
    public final Integer cityId;
    public final Integer regionId;
    public final String type;

    public FilterChange(String name, Integer cityId, Integer regionId, String type) {
        this.name = name;
        this.cityId = cityId;
        this.regionId = regionId;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterChange)) {
            return false;
        }
        FilterChange that = (FilterChange) other;
        return java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(cityId, that.cityId)
                && java.util.Objects.equals(regionId, that.regionId)
                && java.util.Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, cityId, regionId, type);
    }

    @Override
    public String toString() {
        return "FilterChange(name=" + name + ", cityId=" + cityId + ", regionId=" + regionId + ", type=" + type + ")";
    }
}
