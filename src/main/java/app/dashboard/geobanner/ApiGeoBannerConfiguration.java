/*
 * Pairs a nullable group number with a nullable ApiGeoBanner; both keys must appear in the input,
 * and the constructor enforces this with a two-bit presence mask.
 */
package app.dashboard.geobanner;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiGeoBannerConfiguration {
    public static final ApiGeoBannerConfigurationCompanion Companion = new ApiGeoBannerConfigurationCompanion();
    public final ApiGeoBanner banner;
    public final Integer group;

    public ApiGeoBannerConfiguration(int i, Integer num, ApiGeoBanner apiGeoBanner) {
        // Input holding only group yields mask 1, and 1 != 3 rejects it.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ApiGeoBannerConfigurationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.group = num;
        this.banner = apiGeoBanner;
    }
}
