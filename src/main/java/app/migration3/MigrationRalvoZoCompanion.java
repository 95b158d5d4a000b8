package app.migration3;

public final class MigrationRalvoZoCompanion {
    /**
     * Returns the shared singleton built in the serializer's static block; no new instance is made
     * per call.
     */
    public sr.a_2 serializer() {
        return MigrationRalvoZoSerializer.instance;
    }
}
