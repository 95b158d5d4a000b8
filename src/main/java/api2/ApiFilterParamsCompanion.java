/*
 * Hands out the shared ApiFilterParamsSerializer singleton, the codec for ApiFilterParams.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiFilterParamsCompanion {
    public final KSerializer serializer() {
        return ApiFilterParamsSerializer.INSTANCE;
    }
}
