package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Модель вопроса второй версии
 *
 * Параметр {@code question} - текст вопроса.
 * Параметр {@code image} - фотография вопроса.
 * Параметр {@code answers} - варианты ответа.
 * Параметр {@code correctAnswer} - правильный вариант ответа.
 * Параметр {@code hint} - пояснение к вопросу (комментарий).
 * Параметр {@code paperId} - ID билета.
 * Параметр {@code paperOrder} - порядок вопроса в билете.
 */
@Serializable
public final class QuestionV2 {

    public final String question;
    public final String image;
    public final List<String> answers;
    public final int correctAnswer;
    public final String hint;
    public final int paperId;
    public final int paperOrder;

    public static final KSerializer[] serializers;
    @SuppressWarnings("unused")
    public static final QuestionV2Companion Companion = new QuestionV2Companion();

    /**
     * Used by deserialization: if any of the seven field bits is missing, the call to k is
     * expected to throw, and throw null only stops the constructor from going on.
     */
    @SuppressWarnings("hiding")
    public QuestionV2(int seen, String question, String image, List<String> answers, int correctAnswer, String hint, int paperId, int paperOrder) {
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, QuestionV2Serializer.instance.getDescriptor());
            throw null;
        } else {
            this.question = question;
            this.image = image;
            this.answers = answers;
            this.correctAnswer = correctAnswer;
            this.hint = hint;
            this.paperId = paperId;
            this.paperOrder = paperOrder;
        }
    }

    /**
     * Direct constructor with no checks; the migration passes only non null strings and list.
     */
    public QuestionV2(String question, String image, List<String> answers, int correctAnswer, String hint, int paperId, int paperOrder) {
        this.question = question;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
        this.paperId = paperId;
        this.paperOrder = paperOrder;
    }

    static {
        final StringSerializer MeowStringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(MeowStringSerializer), null, null, null, null};
    }

}
