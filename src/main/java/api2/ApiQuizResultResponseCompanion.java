package api2;

import app.codec.KSerializer;

/**
 * Hands out the shared serializer singleton.
 */
public final class ApiQuizResultResponseCompanion {
    public final KSerializer serializer() {
        return ApiQuizResultResponseSerializer.INSTANCE;
    }
}
