/*
 * Returns the one shared Api3ErrorSerializer, so every caller gets the same instance.
 */
package network.response2;

import kotlinx.serialization.KSerializer;

public final class Api3ErrorCompanion {
    public final KSerializer serializer() {
        return Api3ErrorSerializer.INSTANCE;
    }
}
