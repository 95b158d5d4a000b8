package app.melvevo;

import app.codec.Codec;

public final class ApiMelveVoCompanion {
    /**
     * Returns the same shared INSTANCE on every call.
     */
    public final Codec serializer() {
        return ApiMelveVoSerializer.INSTANCE;
    }
}
