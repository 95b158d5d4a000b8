/*
 * Returns the shared ApiRecommendationsResponseSerializer singleton for encoding and decoding
 * responses.
 */
package app.recommender.api;

import kotlinx.serialization.KSerializer;

public final class ApiRecommendationsResponseCompanion {
    public final KSerializer serializer() {
        return ApiRecommendationsResponseSerializer.instance;
    }
}
