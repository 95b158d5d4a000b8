/*
 * Holder whose serializer() returns the single RecommendBulletinSerializer instance; it keeps no
 * state.
 */
package app.bulletin2;

import kotlinx.serialization.KSerializer;

public final class RecommendBulletinCompanion {
    public RecommendBulletinCompanion() {
    }

    public final KSerializer serializer() {
        return RecommendBulletinSerializer.INSTANCE;
    }
}
