/*
 * Returns the shared ApiPhotoSerializer singleton, the serializer used for ApiPhoto values.
 */
package app.recommender.api;

import kotlinx.serialization.KSerializer;

public final class ApiPhotoCompanion {
    public final KSerializer serializer() {
        return ApiPhotoSerializer.instance;
    }
}
