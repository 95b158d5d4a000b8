/*
 * Returns the single ApiGeoBannerStepSerializer instance as the serializer for ApiGeoBannerStep.
 */
package app.dashboard.geobanner;

import kotlinx.serialization.KSerializer;

public final class ApiGeoBannerStepCompanion {
    public final KSerializer serializer() {
        return ApiGeoBannerStepSerializer.INSTANCE;
    }
}
