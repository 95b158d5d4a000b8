/*
 * Returns the shared ObsaRenBulletinSerializer singleton as ObsaRenBulletin's serializer.
 */
package app.obsaren;

public final class ObsaRenBulletinCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ObsaRenBulletinSerializer.INSTANCE;
    }
}
