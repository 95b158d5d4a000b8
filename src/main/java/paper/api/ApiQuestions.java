/*
 * Immutable wrapper around a list of ApiQuestion records, read and written by
 * ApiQuestionsSerializer. Its single element is optional: the constructor never throws and uses an
 * empty list when bit 1 of the mask is clear. Equality and hashing depend only on the list.
 */
package paper.api;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import util.HashUtils;

@Serializable
public final class ApiQuestions {
    public static final ApiQuestionsCompanion Companion = new ApiQuestionsCompanion();
    /**
     * Slot 0 holds the list serializer for questions, which ApiQuestionsSerializer uses for both
     * decoding and encoding.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ApiQuestionSerializer.INSTANCE)};
    public final List questions;

    // i: bit mask of the fields read from the input
    public ApiQuestions(int i, List list) {
        // Mask 0, for example from an empty object, gives an empty questions list.
        if ((i & 1) == 0) {
            this.questions = EmptyList.INSTANCE;
        } else {
            this.questions = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiQuestions)) {
            return false;
        }
        return Intrinsics.areEqual(this.questions, ((ApiQuestions) other).questions);
    }

    @Override
    public final int hashCode() {
        return this.questions.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValueAndClose(new StringBuilder("ApiQuestions(questions="), this.questions, ')');
    }
}
