/*
 * Carries one quiz result request: the step number, a map of answers keyed by string, optional
 * region and city ids, a photo width string and a string-to-string nordeVexFeatures map. The mask
 * constructor serves decoding and fails if any of the six keys is absent. The second constructor
 * builds a request directly from its arguments. The serializers array supplies the two map codecs
 * to the serializer.
 */
package api2;

import java.util.LinkedHashMap;
import java.util.Map;

import quiz.api.QuizUserAnswerSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import xq.Intrinsics;

@Serializable
public final class ApiQuizResultRequest {
    public static final ApiQuizResultRequestCompanion Companion = new ApiQuizResultRequestCompanion();
    public final Map answers;
    public final Integer cityId;
    public final Map<String, String> nordeVexFeatures;
    public final String mainPhotoWidth;
    public final Integer regionId;
    /**
     * A primitive int, so it cannot be null, unlike the boxed region and city ids.
     */
    public final int step;
    /**
     * Positional: slot 1 handles answers and slot 5 nordeVexFeatures; the null slots use fixed
     * serializers.
     */
    public static final KSerializer[] serializers;

    static {
        // Both maps use string keys; LinkedHashMapSerializer decodes into a LinkedHashMap, so key
        // order from the input is kept.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, new LinkedHashMapSerializer(stringSerializer, QuizUserAnswerSerializer.instance), null, null, null, new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    public ApiQuizResultRequest(int seenMask, int step, Map answers, Integer regionId, Integer cityId, String mainPhotoWidth, Map<String, String> nordeVexFeatures) {
        // 63 is bits 0 to 5; a request missing only answers leaves mask 61, so construction fails.
        if ((seenMask & 63) == 63) {
            this.step = step;
            this.answers = answers;
            this.regionId = regionId;
            this.cityId = cityId;
            this.mainPhotoWidth = mainPhotoWidth;
            this.nordeVexFeatures = nordeVexFeatures;
            return;
        }
        // k reports the missing fields and throws
        PluginExceptionsKt.throwMissingFieldException(seenMask, 63, ApiQuizResultRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public ApiQuizResultRequest(int step, LinkedHashMap answers, Integer regionId, Integer cityId, String mainPhotoWidth, Map nordeVexFeatures) {
        // Throws if mainPhotoWidth or nordeVexFeatures is null; the region and city ids may be
        // null.
        Intrinsics.e(mainPhotoWidth, "mainPhotoWidth");
        Intrinsics.e(nordeVexFeatures, "nordeVexFeatures");
        // No mask check here: the caller supplies every field.
        this.step = step;
        this.answers = answers;
        this.regionId = regionId;
        this.cityId = cityId;
        this.mainPhotoWidth = mainPhotoWidth;
        this.nordeVexFeatures = nordeVexFeatures;
    }
}
