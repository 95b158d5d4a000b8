/*
 * Returns the RalvoZoResponseResultSerializer singleton as this type's serializer.
 */
package app.review.api;

import kotlinx.serialization.KSerializer;

public final class RalvoZoResponseResultCompanion
{
    public final KSerializer serializer()
    {
        return RalvoZoResponseResultSerializer.INSTANCE;
    }
}
