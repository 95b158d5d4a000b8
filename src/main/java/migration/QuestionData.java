/*
 * Serializable holder for a question's text, image name, list of answer strings, correct index,
 * explanation, order and theme id. Its fields are public and mutable, and it declares no
 * constructor of its own.
 */
package migration;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QuestionData {
    public static final QuestionDataCompanion Companion = new QuestionDataCompanion();
    /**
     * Per-element serializers in declaration order; only answers, the third element, has one here,
     * a list-of-strings serializer.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null};
    public String text;
    public String imageName;
    public List<String> answers;
    public int correctIndex;
    public String explanation;
    public int order;
    public int themeId;
}
