package school.data;

import app.codec.Codec;

/**
 * @see School
 */
public final class SchoolCompanion {
    /**
     * Returns the shared serializer used to encode and decode School.
     */
    public final Codec serializer() {
        return SchoolSerializer.INSTANCE;
    }
}
