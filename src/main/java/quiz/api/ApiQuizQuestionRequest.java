/*
 * Carries an int step, an answers map keyed by string, and a string-to-string nordeVexFeatures
 * map. The static childSerializers array supplies the map serializers at indices 1 and 2 for
 * ApiQuizQuestionRequestSerializer. The mask constructor is the one deserialize calls and demands
 * all three bits, while the three-argument constructor builds a request directly without a mask.
 */
package quiz.api;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.StringSerializer;
import wr.c1_2;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import xq.Intrinsics;

@Serializable
public final class ApiQuizQuestionRequest {
    public static final ApiQuizQuestionRequestCompanion Companion = new ApiQuizQuestionRequestCompanion();

    public static final KSerializer[] childSerializers;

    public final int step;
    public final Map answers;
    public final Map nordeVexFeatures;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // answers maps String to a QuizUserAnswer; nordeVexFeatures maps String to String.
        childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(stringSerializer, QuizUserAnswerSerializer.instance), new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    public ApiQuizQuestionRequest(int mask, int step, Map map, Map map2) {
        // 7 is bits 1, 2 and 4. step is a primitive, so its bit, not its value, shows presence; an
        // absent step would otherwise look like 0.
        if (7 == (mask & 7)) {
            this.step = step;
            this.answers = map;
            this.nordeVexFeatures = map2;
            return;
        }
        c1_2.k(mask, 7, ApiQuizQuestionRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Used when building a request in code. nordeVexFeatures is checked for null here, but
     * answers is stored unchecked.
     */
    public ApiQuizQuestionRequest(int step, LinkedHashMap linkedHashMap, Map map) {
        Intrinsics.e(map, "nordeVexFeatures");
        this.step = step;
        this.answers = linkedHashMap;
        this.nordeVexFeatures = map;
    }
}
