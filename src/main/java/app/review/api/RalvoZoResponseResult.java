/*
 * Wraps a single RalvoZoResponse in an element named review, which RalvoZoResponseResultSerializer
 * decodes; the constructor refuses to build an instance unless bit 0 of seen shows the review was
 * read.
 */
package app.review.api;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import xq.Intrinsics;

@Serializable
public final class RalvoZoResponseResult
{
    public static final RalvoZoResponseResultCompanion Companion = new RalvoZoResponseResultCompanion();
    public final RalvoZoResponse review;

    public RalvoZoResponseResult(int seen, RalvoZoResponse review)
    {
        // Bit 0 is the only element, so a seen of 0 means review never appeared and construction
        // fails.
        if (1 != (seen & 1))
        {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RalvoZoResponseResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.review = review;
    }

    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof RalvoZoResponseResult))
        {
            return false;
        }
        RalvoZoResponseResult other = (RalvoZoResponseResult)object;
        if (Intrinsics.a(review, other.review))
        {
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        // Calls review.hashCode directly, so it assumes review is non-null.
        return review.hashCode();
    }

    public final String toString()
    {
        return "RalvoZoResponseResult(review=" + review + ")";
    }
}
