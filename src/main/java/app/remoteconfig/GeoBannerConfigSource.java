package app.remoteconfig;

/** Remote config values of the geo banner; the banner holder is read lazily. */
public final class GeoBannerConfigSource {
    public final Object bannerHolder;

    public GeoBannerConfigSource(Object bannerHolder) {
        this.bannerHolder = bannerHolder;
    }
}
