package contentupdate;

import app.codec.KSerializer;

public final class ContentUpdateInternalStateCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return ContentUpdateInternalStateSerializer.INSTANCE;
    }
}
