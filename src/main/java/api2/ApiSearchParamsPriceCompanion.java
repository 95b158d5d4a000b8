/*
 * Returns the shared ApiSearchParamsPriceSerializer that reads and writes ApiSearchParamsPrice.
 */
package api2;

import kotlinx.serialization.KSerializer;

public final class ApiSearchParamsPriceCompanion {
    public final KSerializer serializer() {
        return ApiSearchParamsPriceSerializer.INSTANCE;
    }
}
