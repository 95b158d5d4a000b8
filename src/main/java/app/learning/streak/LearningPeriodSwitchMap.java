/*
 * Table used by switches over LearningPeriod. Index 0 is set to 1, every other slot stays 0, and a
 * NoSuchFieldError is ignored.
 */
package app.learning.streak;

// ordinal lookup table for switches over LearningPeriod
public abstract class LearningPeriodSwitchMap {
    public static final int[] $SwitchMap$streak$LearningPeriod;

    static {
        int[] is = new int[LearningPeriod.values().length];
        try {
            LearningPeriod period = LearningPeriod.DAYS_1;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$streak$LearningPeriod = is;
    }
}
