package app.learning.streak;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A learning streak milestone: the number of days in a row that it takes. Callers rely on the
 * declaration order (shortest first) and on {@link #days}.
 */
public enum LearningPeriod {
    DAYS_1(1),
    DAYS_7(7),
    DAYS_14(14),
    DAYS_30(30),
    DAYS_60(60),
    DAYS_90(90);

    /** All periods in declaration order. */
    public static final EnumEntries<LearningPeriod> entries = EnumEntriesKt.enumEntries(values());

    /** Length of the streak, in days. */
    public final int days;

    LearningPeriod(int days) {
        this.days = days;
    }
}
