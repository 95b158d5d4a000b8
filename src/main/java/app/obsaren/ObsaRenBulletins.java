/*
 * Holds a list of ObsaRenBulletin under "bulls". The constructor takes a seen-field mask from
 * deserialize.
 */
package app.obsaren;

import java.util.List;

import kotlin.collections.EmptyList;

@kotlinx.serialization.Serializable
public final class ObsaRenBulletins {
    public static final ObsaRenBulletinsCompanion Companion = new ObsaRenBulletinsCompanion();
    public final List bulls;
    /**
     * Shared by the serializer's deserialize, serialize and childSerializers; slot 0 matches
     * element index 0.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new kotlinx.serialization.internal.ArrayListSerializer(ObsaRenBulletinSerializer.INSTANCE)};

    public ObsaRenBulletins(int seenMask, List bulls) {
        // "bulls" is optional and falls back to an empty list
        if((seenMask & 1) == 0) {
            this.bulls = EmptyList.INSTANCE;
            return;
        }

        this.bulls = bulls;
    }
}
