package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Модель вопроса первой версии
 *
 * Параметр {@code question} - текст вопроса.
 * Параметр {@code image} - фотография вопроса.
 * Параметр {@code answers} - варианты ответа.
 * Параметр {@code correctAnswer} - правильный вариант ответа.
 * Параметр {@code hint} - пояснение к вопросу (комментарий).
 * Параметр {@code paperId} - ID билета.
 * Параметр {@code paperOrder} - порядок вопроса в билете.
 * Поля {@code optionA}–{@code optionG} (в данных "a"–"g") - те же данные вопроса в старом кэше.
 */
@Serializable
public final class QuestionV1 {

    public String question;
    public String image;
    public List<String> answers;
    public int correctAnswer;
    public String hint;
    public int paperId;
    public int paperOrder;
    public String optionA;
    public String optionB;
    public List<String> optionC;
    public int optionD;
    public String optionE;
    public int optionF;
    public int optionG;

    /**
     * Index 2 and 9 hold list serializers for answers and optionC; the other entries are null
     * because those fields use plain serializers.
     */
    public static final KSerializer[] serializers;
    @SuppressWarnings("unused")
    public static final QuestionV1Companion Companion = new QuestionV1Companion();

    static {
        final StringSerializer MeowStringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(MeowStringSerializer), null, null, null, null, null, null, new ArrayListSerializer(MeowStringSerializer), null, null, null, null};
    }

}
