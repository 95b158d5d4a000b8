package geo;

/**
 * The answer of the geo request (ru.mibevia.pdd.geo.api.GetGeoMethod) as its response reader
 * gives it: whether the extra regions are turned on for the user's location. The geo loader
 * (app.holder.ComponentHolder.loadGeo) stores the flag in ExtraRegionsToggleStorage.
 */
public final class GeoResult {

    public final boolean extraRegionsEnabled;

    public GeoResult(boolean extraRegionsEnabled) {
        this.extraRegionsEnabled = extraRegionsEnabled;
    }
}
