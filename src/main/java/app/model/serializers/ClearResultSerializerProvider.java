/*
 * Returns the single shared ClearResult serializer instance.
 */
package app.model.serializers;

import kotlinx.serialization.KSerializer;

public final class ClearResultSerializerProvider {
    public final KSerializer serializer() {
        return ClearResultSerializer.INSTANCE;
    }
}
