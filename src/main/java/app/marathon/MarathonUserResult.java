/*
 * Holds one leaderboard row: a nick, a position, an elapsed time, a count of correct answers and a
 * flag for the caller's own row. MarathonUserResultSerializer builds it by passing a bit mask of
 * the keys it read. Only nick is required; every other field falls back to 0 or false when its bit
 * is clear.
 */
package app.marathon;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MarathonUserResult {
    public static final MarathonUserResultCompanion Companion;
    public final int correctCount;
    public final int elapsedTime;
    public final boolean isYourResult;
    public final String nick;
    public final int position;

    static {
        Companion = new MarathonUserResultCompanion();
    }

    public MarathonUserResult(final int seen, final String nick, final int position, final int elapsedTime, final int correctCount, final boolean isYourResult) {
        // Bit 0x1 stands for nick. Example: seen = 6 (position and elapsedTime only) gives 6 & 1 =
        // 0, so construction throws here.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MarathonUserResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nick = nick;
        // Bits 0x2, 0x4, 0x8 and 0x10 map to position, elapsedTime, correctCount and isYourResult,
        // in descriptor order.
        if ((seen & 0x2) == 0x0) {
            this.position = 0;
        }
        else {
            this.position = position;
        }
        if ((seen & 0x4) == 0x0) {
            this.elapsedTime = 0;
        }
        else {
            this.elapsedTime = elapsedTime;
        }
        if ((seen & 0x8) == 0x0) {
            this.correctCount = 0;
        }
        else {
            this.correctCount = correctCount;
        }
        if ((seen & 0x10) == 0x0) {
            this.isYourResult = false;
        }
        else {
            this.isYourResult = isYourResult;
        }
    }
}
