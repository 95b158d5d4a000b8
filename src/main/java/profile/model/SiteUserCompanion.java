/*
 * Gives callers the single shared SiteUserSerializer instance through serializer().
 */
package profile.model;

public final class SiteUserCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SiteUserSerializer.INSTANCE;
    }
}
