/*
 * Holds one bulletin's category, which may be null. Its serializer's deserialize builds it from a
 * mask of decoded fields and the decoded value.
 */
package app.obsaren;

import wr.c1_2;

@kotlinx.serialization.Serializable
public final class ObsaRenBulletin {
    public static final ObsaRenBulletinCompanion Companion = new ObsaRenBulletinCompanion();
    public final String category;

    public ObsaRenBulletin(int seenMask, String category) {
        // bit 0 marks that "category" was decoded; it is required
        if(1 != (seenMask & 1)) {
            c1_2.k(seenMask, 1, ObsaRenBulletinSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.category = category;
    }
}
