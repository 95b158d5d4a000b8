/*
 * Returns the shared ApiMelveVoSerializer whenever a serializer for the record is needed.
 */
package app.melvevo;

import kotlinx.serialization.KSerializer;

public final class ApiMelveVoCompanion {
    public final KSerializer serializer() {
        return ApiMelveVoSerializer.INSTANCE;
    }
}
