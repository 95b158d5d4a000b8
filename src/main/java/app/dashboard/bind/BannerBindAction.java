package app.dashboard.bind;

/** A list update that binds a geo banner into the dashboard list ({@code kind} kept as given). */
public final class BannerBindAction {
    public final Object controller;
    public final Object banner;
    public final Object geoBanner;
    public final int kind;

    public BannerBindAction(Object controller, Object banner, Object geoBanner, int kind) {
        this.controller = controller;
        this.banner = banner;
        this.geoBanner = geoBanner;
        this.kind = kind;
    }
}
