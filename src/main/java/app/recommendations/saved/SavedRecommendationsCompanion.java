package app.recommendations.saved;

/**
 * Exposes the shared serializer instance.
 */
public final class SavedRecommendationsCompanion {

    public final sr.a_2 serializer() {
        return SavedRecommendationsSerializer.INSTANCE;
    }
}
