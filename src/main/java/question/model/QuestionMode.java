/*
 * Lists the question modes, each with a numeric code and a title string resource. Two static
 * checks group them: isStrictMode covers paper, exam and dictation, and isReviewable covers eight
 * modes.
 */
package question.model;

import ru.mibevia.pdd.android.app.R;

public enum QuestionMode {
    PAPER(0, R.string.ga_question_mode_paper),
    THEME(1, R.string.ga_question_mode_theme),
    FULL_THEME(2, R.string.ga_question_mode_full_theme),
    EXAM(3, R.string.ga_question_mode_exam),
    MARATHON(5, R.string.ga_question_mode_marathon),
    DICTATION(6, R.string.ga_question_mode_dictation),
    MISTAKES_CORRECTION(7, R.string.ga_question_mode_mistakes_correction),
    PAPER_FILTERED(8, R.string.ga_question_mode_filtered_paper),
    FAVORITE(9, R.string.ga_question_mode_favorite),
    /**
     * Shares the full-theme title with FULL_THEME and DISTANCE_LEARNING_THEME, so the title alone
     * cannot tell these apart.
     */
    UPDATED_QUESTIONS_THEME(10, R.string.ga_question_mode_full_theme),
    DISTANCE_LEARNING_THEME(11, R.string.ga_question_mode_full_theme),
    MISTAKES_ALL(12, R.string.ga_question_mode_mistakes_all);

    /**
     * Codes are not ordinals: 4 is unused, so MARATHON is ordinal 4 but code 5.
     */
    public final int code;
    public final int titleRes;

    QuestionMode(final int code, final int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }

    public static boolean isStrictMode(final QuestionMode questionMode) {
        // Compares by identity, so null gives false; PAPER is both strict and reviewable.
        return questionMode == PAPER || questionMode == EXAM || questionMode == DICTATION;
    }

    public static boolean isReviewable(final QuestionMode questionMode) {
        // Leaves out EXAM, DICTATION, UPDATED_QUESTIONS_THEME and DISTANCE_LEARNING_THEME.
        return questionMode == PAPER || questionMode == THEME || questionMode == FULL_THEME ||
           questionMode == FAVORITE || questionMode == PAPER_FILTERED ||
           questionMode == MISTAKES_CORRECTION || questionMode == MISTAKES_ALL ||
           questionMode == MARATHON;
    }
}
