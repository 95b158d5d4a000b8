/*
 * Gson adapter that converts between a JSON array of per-question answer objects and a
 * PaperQuestionResult array, and is attached by annotation to PaperWithAnswersResult's answers
 * field. Reading fills missing optional fields with defaults and turns an answer of 0 into null.
 * Writing turns a null answer back into 0, so null and 0 round-trip to the same value.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class PaperQuestionResultsTypeAdapter implements JsonDeserializer<Object>, JsonSerializer<Object> {

    @Override
    public final Object deserialize(JsonElement tree, Type type, JsonDeserializationContext decoder) {
        // A null tree yields null. A tree that is not an array makes getAsJsonArray throw.
        if (tree == null) {
            return null;
        } else {
            List<JsonElement> elements = tree.getAsJsonArray().asList();
            int size = elements.size();
            PaperQuestionResult[] results = new PaperQuestionResult[size];

            // The loop index is the first constructor argument, so each result records its
            // position in the JSON array.
            for (int i = 0; i < size; ++i) {
                JsonObject item = elements.get(i).getAsJsonObject();
                // Only an absent key gives a null answer here. isHintUsed below also maps an
                // explicit JSON null to null.
                JsonElement numberField = item.get("answer");
                Integer answer;
                if (numberField != null) {
                    answer = numberField.getAsInt();
                } else {
                    answer = null;
                }

                JsonElement field = item.get("isHintUsed");
                Boolean hintUsed;
                if (field != null && !(field instanceof JsonNull)) {
                    hintUsed = field.getAsBoolean();
                } else {
                    hintUsed = null;
                }

                // questionId is the only required key: when it is absent, item.get returns null
                // and this call throws.
                long questionId = item.get("questionId").getAsLong();
                // An answer of 0 means no answer was given
                Integer givenAnswer = answer != null && answer == 0 ? null : answer;
                // correct defaults to false, and timeSpent and finishDate default to 0 when their
                // keys are absent.
                field = item.get("correct");
                boolean correct;
                if (field != null) {
                    correct = field.getAsBoolean();
                } else {
                    correct = false;
                }

                numberField = item.get("timeSpent");
                long timeSpent;
                if (numberField != null) {
                    timeSpent = numberField.getAsLong();
                } else {
                    timeSpent = 0L;
                }

                // Both an absent and a JSON-null isHintUsed end up as false, so the constructor
                // always gets a plain boolean.
                boolean hintShown;
                if (hintUsed != null) {
                    hintShown = hintUsed;
                } else {
                    hintShown = false;
                }

                field = item.get("finishDate");
                long finishDate;
                if (field != null) {
                    finishDate = field.getAsLong();
                } else {
                    finishDate = 0L;
                }

                results[i] = new PaperQuestionResult(i, questionId, givenAnswer, correct, hintShown, timeSpent, finishDate);
            }

            return results;
        }
    }

    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        PaperQuestionResult[] results = (PaperQuestionResult[]) value;
        JsonArray array;
        // A null array is written as an empty JSON array rather than as JSON null.
        if (results == null) {
            array = new JsonArray();
        } else {
            array = new JsonArray();
            for (PaperQuestionResult result : results) {
                JsonObject item = new JsonObject();
                item.addProperty("questionId", result.getQuestionId());
                Integer answer = result.getAnswer();
                // A null answer is written as 0, the reverse of the read-side rule that turns 0
                // into null.
                item.addProperty("answer", answer != null ? answer.intValue() : 0);
                Boolean correct = result.getCorrect();
                item.add("correct", new JsonPrimitive(correct));
                item.addProperty("timeSpent", result.getTimeSpent());
                Boolean hintShown = result.isHintShown();
                // A null hint flag is written as explicit JSON null. Reading it back gives false,
                // not null.
                item.add("isHintUsed", hintShown == null ? JsonNull.INSTANCE : new JsonPrimitive(hintShown));
                item.addProperty("finishDate", result.getFinishDate());
                array.add(item);
            }
        }
        return array;
    }
}
