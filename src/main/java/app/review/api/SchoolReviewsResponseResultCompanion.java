/*
 * Returns the SchoolReviewsResponseResultSerializer singleton as this type's serializer.
 */
package app.review.api;

import kotlinx.serialization.KSerializer;

public final class SchoolReviewsResponseResultCompanion
{
    public final KSerializer serializer()
    {
        return SchoolReviewsResponseResultSerializer.INSTANCE;
    }
}
