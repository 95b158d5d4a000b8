/*
 * Holds a list of RalvoZoResponse reviews decoded by SchoolReviewsResponseResultSerializer. Unlike
 * the other review types here, the reviews element is optional: the constructor turns a missing
 * element into EmptyList.INSTANCE instead of raising an error. The static childSerializers array
 * is shared with the serializer, which reads its first entry to decode and encode the list.
 */
package app.review.api;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import helpers.HashUtils;

import xq.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SchoolReviewsResponseResult
{
    public static final SchoolReviewsResponseResultCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final List reviews;

    static
    {
        SchoolReviewsResponseResultCompanion companion = new SchoolReviewsResponseResultCompanion();
        Companion = companion;
        // One ArrayListSerializer over RalvoZoResponseSerializer, created once and reused for
        // every decode and encode of the list.
        childSerializers = new KSerializer[]{new ArrayListSerializer(RalvoZoResponseSerializer.INSTANCE)};
    }

    public SchoolReviewsResponseResult(int seen, List reviews)
    {
        // a missing "reviews" field defaults to an empty list
        if ((seen & 1) == 0)
        {
            reviews = EmptyList.INSTANCE;
        }
        // When bit 0 is set, the decoded list is kept as it was passed.
        this.reviews = reviews;
    }

    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof SchoolReviewsResponseResult))
        {
            return false;
        }
        SchoolReviewsResponseResult other = (SchoolReviewsResponseResult)object;
        if (Intrinsics.a(reviews, other.reviews))
        {
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        // Assumes reviews is non-null; the missing-element path keeps this by substituting
        // EmptyList.
        return reviews.hashCode();
    }

    public final String toString()
    {
        return HashUtils.appendClosing(new StringBuilder("SchoolReviewsResponseResult(reviews="), reviews, ')');
    }
}
