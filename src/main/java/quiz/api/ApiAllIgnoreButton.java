/*
 * Model for a button with a single nullable text value, built by ApiAllIgnoreButtonSerializer from
 * the decoded value and a presence mask.
 */
package quiz.api;

import kotlinx.serialization.Serializable;

import wr.c1_2;

@Serializable
public final class ApiAllIgnoreButton {
    public static final ApiAllIgnoreButtonCompanion Companion = new ApiAllIgnoreButtonCompanion();

    public final String text;

    public ApiAllIgnoreButton(int mask, String str) {
        // Bit 1 marks text as seen, though its value may still be null. Without that bit, the
        // mask, the required bits and the descriptor go to c1_2.k, and then the constructor
        // throws, so no instance exists.
        if (1 == (mask & 1)) {
            this.text = str;
            return;
        }
        c1_2.k(mask, 1, ApiAllIgnoreButtonSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
