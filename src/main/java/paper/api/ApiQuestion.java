/*
 * Immutable record for one question: a numeric id, its ticket and position, text, an optional
 * Image, a list of Answer items, the correct answer id, a hint and a category.
 * ApiQuestionSerializer decodes the fields and passes a bit mask of the ones present. The
 * constructor enforces the required fields and fills a missing answers list with an empty list.
 * Equality and hashing cover all nine fields.
 */
package paper.api;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class ApiQuestion {
    public static final ApiQuestionCompanion Companion = new ApiQuestionCompanion();
    /**
     * Shared with ApiQuestionSerializer: slot 5 holds the list-of-Answer serializer for answers,
     * and each null slot is a field the serializer handles with a fixed primitive or Image
     * serializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(AnswerSerializer.INSTANCE), null, null, null};
    public final String category;
    public final int correctAnswerId;
    public final List answers;
    public final long id;
    public final Image image;
    public final String text;
    public final String hint;
    public final int questionNumber;
    public final int ticketId;

    // i: bit mask of the fields read from the input
    public ApiQuestion(int i, long id, int ticketId, int questionNumber, String text, Image image, List answers, int correctAnswerId, String hint, String category) {
        // 479 has every bit from 1 to 256 except 32, so all fields except answers are required.
        // For example, a record missing hint gives mask 351, and 351 & 479 is not 479, so it
        // throws. A present but null image still sets its bit.
        if (479 != (i & 479)) {
            PluginExceptionsKt.throwMissingFieldException(i, 479, ApiQuestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.ticketId = ticketId;
        this.questionNumber = questionNumber;
        this.text = text;
        this.image = image;
        // Bit 32 clear means answers was absent from the input, so an empty list replaces it.
        if ((i & 32) == 0) {
            this.answers = EmptyList.INSTANCE;
        } else {
            this.answers = answers;
        }
        this.correctAnswerId = correctAnswerId;
        this.hint = hint;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiQuestion)) {
            return false;
        }
        ApiQuestion apiQuestion = (ApiQuestion) other;
        return this.id == apiQuestion.id && this.ticketId == apiQuestion.ticketId && this.questionNumber == apiQuestion.questionNumber && Intrinsics.areEqual(this.text, apiQuestion.text) && Intrinsics.areEqual(this.image, apiQuestion.image) && Intrinsics.areEqual(this.answers, apiQuestion.answers) && this.correctAnswerId == apiQuestion.correctAnswerId && Intrinsics.areEqual(this.hint, apiQuestion.hint) && Intrinsics.areEqual(this.category, apiQuestion.category);
    }

    @Override
    public final int hashCode() {
        // Partial hash of id, ticketId, questionNumber and text, passed through the HashUtils
        // helpers with multiplier 31 in field order.
        int hash = HashUtils.hashString(HashUtils.hashInt(this.questionNumber, HashUtils.hashInt(this.ticketId, Long.hashCode(this.id) * 31, 31), 31), 31, this.text);
        Image image = this.image;
        // Continues with image (0 when null), answers, correctAnswerId and hint, then adds
        // category's hash last.
        return this.category.hashCode() + HashUtils.hashString(HashUtils.hashInt(this.correctAnswerId, (this.answers.hashCode() + ((hash + (image == null ? 0 : image.hashCode())) * 31)) * 31, 31), 31, this.hint);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiQuestion(id=");
        sb.append(this.id);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", questionNumber=");
        sb.append(this.questionNumber);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", correctAnswerId=");
        sb.append(this.correctAnswerId);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", category=");
        return HashUtils.appendAndClose(sb, this.category, ')');
    }
}
