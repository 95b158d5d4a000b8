package api2;

import app.codec.KSerializer;

/**
 * Hands out the shared serializer singleton.
 */
public final class ApiQuizResultRequestCompanion {
    public final KSerializer serializer() {
        return ApiQuizResultRequestSerializer.INSTANCE;
    }
}
