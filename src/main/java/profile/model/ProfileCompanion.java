/*
 * Gives callers the single shared ProfileSerializer instance through serializer().
 */
package profile.model;

public final class ProfileCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
