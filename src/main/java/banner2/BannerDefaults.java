/*
 * Exposes one shared instance of an otherwise empty class through a static field.
 */
package banner2;

public final class BannerDefaults {
    public static final BannerDefaults instance = new BannerDefaults();
}
