package api2;

import app.codec.KSerializer;

/**
 * Hands out the shared serializer singleton.
 */
public final class ApiQuizCarsDataCompanion {
    public final KSerializer serializer() {
        return ApiQuizCarsDataSerializer.INSTANCE;
    }
}
