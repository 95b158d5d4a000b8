/*
 * Returns the shared ApiRecommendedBulletinSerializer singleton for encoding and decoding
 * bulletins.
 */
package app.recommender.api;

import kotlinx.serialization.KSerializer;

public final class ApiRecommendedBulletinCompanion {
    public final KSerializer serializer() {
        return ApiRecommendedBulletinSerializer.instance;
    }
}
