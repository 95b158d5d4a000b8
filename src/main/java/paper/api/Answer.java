/*
 * Holds one answer's text as an immutable value that AnswerSerializer reads and writes. Its
 * constructor receives the mask of decoded fields and rejects input that lacks text. Equality,
 * hashing and printing depend only on that text.
 */
package paper.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class Answer {
    public static final AnswerCompanion Companion = new AnswerCompanion();
    public final String text;

    // i: bit mask of the fields read from the input
    public Answer(int i, String str) {
        // Bit 1 marks text as read, so a mask of 0 fails here with MissingFieldException before
        // any field is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AnswerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) other;
        return Intrinsics.areEqual(this.text, answer.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Answer(text="), this.text, ')');
    }
}
