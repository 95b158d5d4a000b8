/*
 * Returns the single ApiGeoBannerSerializer instance as the serializer for ApiGeoBanner.
 */
package app.dashboard.geobanner;

import kotlinx.serialization.KSerializer;

public final class ApiGeoBannerCompanion {
    public final KSerializer serializer() {
        return ApiGeoBannerSerializer.INSTANCE;
    }
}
