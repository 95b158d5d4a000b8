package app.migration2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Состояние вопроса
 *
 * Параметр {@code id} - ID вопроса.
 * Параметр {@code question} - тексты вопроса.
 * Параметр {@code order} - порядок вопроса. Отсчет начинается с нуля.
 * Параметр {@code correctAnswer} - правильный вариант ответа.
 * Параметр {@code answer} - выбранный вариант ответа, -1 если ответа нет.
 * Параметр {@code isShown} - показан ли вопрос.
 */
@Serializable
public final class QuestionState {

    public final long id;
    public final QuestionV2 question;
    public final int order;
    public final int correctAnswer;
    public final int answer;
    public final boolean isShown;

    /**
     * Used by deserialization: if any of the six field bits in seen is missing, the call to k is
     * expected to throw, and throw null only stops the constructor from going on.
     */
    @SuppressWarnings("hiding")
    public QuestionState(int seen, long id, QuestionV2 question, int order, int correctAnswer, int answer, boolean isShown) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, QuestionStateSerializer.instance.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.question = question;
            this.order = order;
            this.correctAnswer = correctAnswer;
            this.answer = answer;
            this.isShown = isShown;
        }
    }

    /**
     * Direct constructor with no presence check, used by the migration.
     */
    public QuestionState(long id, QuestionV2 question, int order, int correctAnswer, int answer, boolean isShown) {
        this.id = id;
        this.question = question;
        this.order = order;
        this.correctAnswer = correctAnswer;
        this.answer = answer;
        this.isShown = isShown;
    }

    @SuppressWarnings("unused")
    public static final QuestionStateCompanion Companion = new QuestionStateCompanion();

}
