package app.migration2;

import java.util.List;

import wr.c1_2;
import wr.q1_2;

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
@sr.d_2
public final class QuestionV2 {

    public final String question;
    public final String image;
    public final List<String> answers;
    public final int correctAnswer;
    public final String hint;
    public final int paperId;
    public final int paperOrder;

    public static final sr.a_2[] serializers;
    @SuppressWarnings("unused")
    public static final QuestionV2Companion Companion = new QuestionV2Companion();

    /**
     * Used by deserialization: if any of the seven field bits is missing, the call to k is
     * expected to throw, and throw null only stops the constructor from going on.
     */
    @SuppressWarnings("hiding")
    public QuestionV2(int seen, String question, String image, List<String> answers, int correctAnswer, String hint, int paperId, int paperOrder) {
        if (127 != (seen & 127)) {
            c1_2.k(seen, 127, QuestionV2Serializer.instance.e());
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
        final q1_2 MeowStringSerializer = q1_2.a;
        serializers = new sr.a_2[]{null, null, new wr.c_2(MeowStringSerializer, 0), null, null, null, null};
    }

}
