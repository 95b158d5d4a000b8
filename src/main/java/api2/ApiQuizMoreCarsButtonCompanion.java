/*
 * Hands out the shared ApiQuizMoreCarsButtonSerializer singleton for ApiQuizMoreCarsButton.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiQuizMoreCarsButtonCompanion {
    public final KSerializer serializer() {
        return ApiQuizMoreCarsButtonSerializer.INSTANCE;
    }
}
