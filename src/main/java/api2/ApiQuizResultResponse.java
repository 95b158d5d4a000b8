/*
 * Wraps a single required carsData key whose value may be null; the serializer builds it through
 * the mask constructor after decoding.
 */
package api2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiQuizResultResponse {
    public static final ApiQuizResultResponseCompanion Companion = new ApiQuizResultResponseCompanion();
    public final ApiQuizCarsData carsData;

    public ApiQuizResultResponse(int seenMask, ApiQuizCarsData carsData) {
        // Bit 0 is set once carsData is read, null value included.
        if ((seenMask & 1) == 1) {
            this.carsData = carsData;
        } else {
            // k reports the missing field and throws
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ApiQuizResultResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
