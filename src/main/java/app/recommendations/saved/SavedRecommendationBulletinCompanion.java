package app.recommendations.saved;

/**
 * Exposes the shared serializer instance.
 */
public final class SavedRecommendationBulletinCompanion {

    public final sr.a_2 serializer() {
        return SavedRecommendationBulletinSerializer.INSTANCE;
    }
}
