/*
 * Returns the shared ObsaRenBulletinsSerializer singleton as ObsaRenBulletins' serializer.
 */
package app.obsaren;

public final class ObsaRenBulletinsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ObsaRenBulletinsSerializer.INSTANCE;
    }
}
