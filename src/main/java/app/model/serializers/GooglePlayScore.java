/*
 * Serializable pair of a float score and an int vote count, with one constructor for
 * deserialization and one for direct use.
 */
package app.model.serializers;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GooglePlayScore {
    public static final GooglePlayScoreSerializerProvider Companion = new GooglePlayScoreSerializerProvider();
    public final float score;
    public final int votes;

    public GooglePlayScore(float score, int seen, int votes) {
        // Both bits must be set. A seen of 1 (score only) gives 1 & 3 = 1, which fails.
        if (3 != (seen & 3)) {
            // the call above always throws
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GooglePlayScoreSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.score = score;
        this.votes = votes;
    }

    /**
     * The argument order here is votes then score, the reverse of the deserializing constructor.
     */
    public GooglePlayScore(int votes, float score) {
        this.score = score;
        this.votes = votes;
    }
}
