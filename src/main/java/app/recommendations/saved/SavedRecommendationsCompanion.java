/*
 * Returns the shared SavedRecommendations serializer singleton, as a Kotlin companion would.
 */
package app.recommendations.saved;

public final class SavedRecommendationsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SavedRecommendationsSerializer.INSTANCE;
    }
}
