/*
 * Holds one banner step: a nullable step number and a nullable delay in days. Both keys must be
 * present for the two-bit mask check in the constructor to pass.
 */
package app.dashboard.geobanner;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiGeoBannerStep {
    public static final ApiGeoBannerStepCompanion Companion = new ApiGeoBannerStepCompanion();
    public final Integer daysDelay;
    public final Integer number;

    public ApiGeoBannerStep(int i, Integer num, Integer num2) {
        // Mask 2 (only daysDelay seen) fails, since 2 != 3.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ApiGeoBannerStepSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = num;
        this.daysDelay = num2;
    }
}
