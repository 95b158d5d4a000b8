/*
 * Holds one marathon leaderboard reply: a result that must be present but may be null, and a list
 * of top results that defaults to empty. MarathonResultSerializer builds it by passing a bit mask
 * of the keys it read. The static childSerializers array supplies the list serializer that both
 * decoding and encoding use.
 */
package app.marathon;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MarathonResult {
    public static final MarathonResultCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final MarathonUserResult result;
    public final List top;

    static {
        Companion = new MarathonResultCompanion();
        // Slot 0 is left null because the result element is read and written through
        // MarathonUserResultSerializer directly. Slot 1 handles top as an ArrayList of user
        // results.
        childSerializers = new KSerializer[] { null, new ArrayListSerializer(MarathonUserResultSerializer.INSTANCE) };
    }

    public MarathonResult(final int seen, final MarathonUserResult result, final List top) {
        // Bit 0x1 stands for result. If that key never appeared, this throws and no object is
        // built, even when the value read was null.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MarathonResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.result = result;
        if ((seen & 0x2) == 0x0) {
            this.top = EmptyList.INSTANCE;
        }
        else {
            this.top = top;
        }
    }
}
