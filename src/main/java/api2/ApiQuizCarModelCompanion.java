package api2;

import app.codec.KSerializer;

/**
 * Hands out the shared serializer singleton.
 */
public final class ApiQuizCarModelCompanion {
    public final KSerializer serializer() {
        return ApiQuizCarModelSerializer.INSTANCE;
    }
}
