package app.review.api;

import app.codec.KSerializer;

public final class SchoolReviewsResponseResultCompanion
{
    /**
     * Returns the shared serializer singleton for the list result.
     */
    public final KSerializer serializer()
    {
        return SchoolReviewsResponseResultSerializer.INSTANCE;
    }
}
