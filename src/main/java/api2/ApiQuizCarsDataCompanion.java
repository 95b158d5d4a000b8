/*
 * Hands out the shared ApiQuizCarsDataSerializer singleton for ApiQuizCarsData.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiQuizCarsDataCompanion {
    public final KSerializer serializer() {
        return ApiQuizCarsDataSerializer.INSTANCE;
    }
}
