/*
 * Returns the single shared GooglePlayScore serializer instance.
 */
package app.model.serializers;

import kotlinx.serialization.KSerializer;

public final class GooglePlayScoreSerializerProvider {
    public final KSerializer serializer() {
        return GooglePlayScoreSerializer.INSTANCE;
    }
}
