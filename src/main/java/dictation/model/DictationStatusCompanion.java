package dictation.model;

import app.codec.Codec;

public final class DictationStatusCompanion {
    /**
     * Returns the shared serializer singleton.
     */
    public final Codec serializer() {
        return DictationStatusSerializer.INSTANCE;
    }
}
