/*
 * Returns the single ImageSerializer instance used to encode and decode Image.
 */
package paper.api;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
