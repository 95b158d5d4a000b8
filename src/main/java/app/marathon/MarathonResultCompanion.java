/*
 * Returns the shared MarathonResultSerializer singleton as MarathonResult's serializer.
 */
package app.marathon;

import kotlinx.serialization.KSerializer;

public final class MarathonResultCompanion {
    public final KSerializer serializer() {
        return MarathonResultSerializer.INSTANCE;
    }
}
