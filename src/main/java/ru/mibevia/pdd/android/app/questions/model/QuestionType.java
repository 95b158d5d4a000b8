package ru.mibevia.pdd.android.app.questions.model;

import ru.mibevia.pdd.android.app.R;

/**
 * The kinds of question sessions (paper, exam, theme, marathon, dictation, ...); a result screen
 * shows the image and title of its session's kind for a passed or a failed result.
 */
public enum QuestionType {
    PAPER,
    PAPER_FILTERED,
    EXAM,
    THEME,
    FULL_THEME,
    MARATHON,
    FAVORITE,
    MISTAKES_CORRECTION,
    DICTATION;

    /** The result screen's image: the success picture when passed, else the failure one. */
    public int getResultImageRes(boolean passed) {
        return passed ? R.drawable.training_result_component_success_foreground
                : R.drawable.training_result_component_fail_foreground;
    }

    /** The result screen's title for a passed or a failed result. */
    public int getResultTitleRes(boolean passed) {
        return passed ? R.string.exam_result_passed : R.string.exam_result_not_passed;
    }
}
