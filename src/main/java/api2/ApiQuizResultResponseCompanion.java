/*
 * Hands out the shared ApiQuizResultResponseSerializer singleton for ApiQuizResultResponse.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiQuizResultResponseCompanion {
    public final KSerializer serializer() {
        return ApiQuizResultResponseSerializer.INSTANCE;
    }
}
