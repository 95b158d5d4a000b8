/*
 * Hands out the shared ApiQuizResultRequestSerializer singleton for ApiQuizResultRequest.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiQuizResultRequestCompanion {
    public final KSerializer serializer() {
        return ApiQuizResultRequestSerializer.INSTANCE;
    }
}
