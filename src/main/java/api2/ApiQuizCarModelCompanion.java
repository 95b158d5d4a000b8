/*
 * Hands out the shared ApiQuizCarModelSerializer singleton for ApiQuizCarModel.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiQuizCarModelCompanion {
    public final KSerializer serializer() {
        return ApiQuizCarModelSerializer.INSTANCE;
    }
}
