/*
 * Returns the single ApiGeoBannerConfigurationSerializer instance as the serializer for
 * ApiGeoBannerConfiguration.
 */
package app.dashboard.geobanner;

import kotlinx.serialization.KSerializer;

public final class ApiGeoBannerConfigurationCompanion {
    public final KSerializer serializer() {
        return ApiGeoBannerConfigurationSerializer.INSTANCE;
    }
}
