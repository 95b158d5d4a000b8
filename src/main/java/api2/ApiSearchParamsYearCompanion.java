/*
 * Returns the shared ApiSearchParamsYearSerializer that reads and writes ApiSearchParamsYear.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiSearchParamsYearCompanion {
    public final KSerializer serializer() {
        return ApiSearchParamsYearSerializer.INSTANCE;
    }
}
