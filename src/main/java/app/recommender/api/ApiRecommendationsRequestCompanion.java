/*
 * Returns the shared ApiRecommendationsRequestSerializer singleton used to encode and decode
 * requests.
 */
package app.recommender.api;

import kotlinx.serialization.KSerializer;

public final class ApiRecommendationsRequestCompanion {
    public final KSerializer serializer() {
        return ApiRecommendationsRequestSerializer.instance;
    }
}
