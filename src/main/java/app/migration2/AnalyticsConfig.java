package app.migration2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The marathon question cache in its first format (ru.mibevia.pdd.android.app.migration.v0.QuestionsCacheV1),
 * read once by {@link LegacyMigration} to rewrite it as {@link QuestionsCache}. The old Gson class kept
 * every collection twice (questionIds.. and a second set, written as "a".."d", that its getters read);
 * {@link #questionIds}, {@link #shownIds}, {@link #questions} and {@link #answers} hold the second set
 * when it has data, else the first, and are never null.
 */
@Serializable
public final class AnalyticsConfig {
    public static final AnalyticsConfigCompanion Companion = new AnalyticsConfigCompanion();

    /** Element serializers in descriptor order: the first set, then "a".."d". */
    public static final KSerializer[] childSerializers;

    static {
        KSerializer ids = new ArrayListSerializer(LongSerializer.INSTANCE);
        KSerializer questions = new LinkedHashMapSerializer(LongSerializer.INSTANCE, QuestionV1Serializer.instance);
        KSerializer answers = new LinkedHashMapSerializer(LongSerializer.INSTANCE, IntSerializer.INSTANCE);
        childSerializers = new KSerializer[]{ids, ids, questions, answers, ids, ids, questions, answers};
    }

    public final List<Long> questionIds;
    public final List<Long> shownIds;
    public final Map<Long, QuestionV1> questions;
    public final Map<Long, Integer> answers;

    /** The eight decoded elements, as read (entries may be null). */
    final Object[] raw;

    @SuppressWarnings("unchecked")
    public AnalyticsConfig(Object[] raw) {
        this.raw = raw;
        this.questionIds = (List<Long>) pick(raw[4], raw[0], true);
        this.shownIds = (List<Long>) pick(raw[5], raw[1], true);
        this.questions = (Map<Long, QuestionV1>) pick(raw[6], raw[2], false);
        this.answers = (Map<Long, Integer>) pick(raw[7], raw[3], false);
    }

    private static Object pick(Object second, Object first, boolean list) {
        if (!isEmpty(second)) {
            return second;
        }
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        return list ? new java.util.ArrayList<Long>() : new java.util.HashMap<Long, Object>();
    }

    private static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof java.util.Collection) {
            return ((java.util.Collection<?>) value).isEmpty();
        }
        return value instanceof Map && ((Map<?, ?>) value).isEmpty();
    }
}
