/*
 * Hands out the shared bulletin serializer singleton, as a Kotlin companion's serializer() does.
 */
package app.recommendations.saved;

public final class SavedRecommendationBulletinCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SavedRecommendationBulletinSerializer.INSTANCE;
    }
}
