/*
 * Hands out the shared RalvoZoResponseSerializer instance through serializer().
 */
package app.review.api;

import kotlinx.serialization.KSerializer;

public final class RalvoZoResponseCompanion
{
    public final KSerializer serializer()
    {
        return RalvoZoResponseSerializer.INSTANCE;
    }
}
