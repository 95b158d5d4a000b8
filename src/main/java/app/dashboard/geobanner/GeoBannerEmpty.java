/*
 * Declares an empty final type with no fields or methods, so its instances carry no data.
 */
package app.dashboard.geobanner;

public final class GeoBannerEmpty {}
