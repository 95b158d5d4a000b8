/*
 * Returns the shared MarathonUserResultSerializer singleton as MarathonUserResult's serializer.
 */
package app.marathon;

import kotlinx.serialization.KSerializer;

public final class MarathonUserResultCompanion {
    public final KSerializer serializer() {
        return MarathonUserResultSerializer.INSTANCE;
    }
}
