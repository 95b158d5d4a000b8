/*
 * Holder whose serializer() returns the single RecommendBulletinsSerializer instance; it keeps no
 * state.
 */
package app.bulletin2;

import kotlinx.serialization.KSerializer;

public final class RecommendBulletinsCompanion {
    public RecommendBulletinsCompanion() {
    }

    public final KSerializer serializer() {
        return RecommendBulletinsSerializer.INSTANCE;
    }
}
