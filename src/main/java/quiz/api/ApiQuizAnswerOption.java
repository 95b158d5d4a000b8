/*
 * Answer option holding four nullable strings: id, label, description and thumbnailUrl. Mask 15 is
 * bits 1, 2, 4 and 8 together. Any missing bit, such as mask 11 without description, sends the
 * mask to c1_2.k, and the constructor throws.
 */
package quiz.api;

import kotlinx.serialization.Serializable;

import wr.c1_2;

@Serializable
public final class ApiQuizAnswerOption {
    public static final ApiQuizAnswerOptionCompanion Companion = new ApiQuizAnswerOptionCompanion();

    public final String id;
    public final String label;
    public final String description;
    public final String thumbnailUrl;

    public ApiQuizAnswerOption(int mask, String str, String str2, String str3, String str4) {
        if (15 == (mask & 15)) {
            this.id = str;
            this.label = str2;
            this.description = str3;
            this.thumbnailUrl = str4;
            return;
        }
        c1_2.k(mask, 15, ApiQuizAnswerOptionSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
