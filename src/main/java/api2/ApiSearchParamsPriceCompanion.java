package api2;

import app.codec.KSerializer;

/**
 * Returns the shared serializer for ApiSearchParamsPrice.
 */
public final class ApiSearchParamsPriceCompanion {
    public final KSerializer serializer() {
        return ApiSearchParamsPriceSerializer.INSTANCE;
    }
}
