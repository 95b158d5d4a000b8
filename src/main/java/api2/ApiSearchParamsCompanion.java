/*
 * Returns the shared ApiSearchParamsSerializer that encodes and decodes ApiSearchParams.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiSearchParamsCompanion {
    public final KSerializer serializer() {
        return ApiSearchParamsSerializer.INSTANCE;
    }
}
