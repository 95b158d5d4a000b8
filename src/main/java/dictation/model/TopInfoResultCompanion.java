package dictation.model;

import app.codec.Codec;

public final class TopInfoResultCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final Codec serializer() {
        return TopInfoResultSerializer.INSTANCE;
    }
}
