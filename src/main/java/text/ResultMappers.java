package text;

import app.calribex.CalriBexSessionQuestion;
import app.db.calribex.DBCalriBexSessionQuestion;

/**
 * Maps stored session rows to the objects the screens use.
 */
public final class ResultMappers {

    private ResultMappers() {
    }

    /** A stored paid-theme session question (paid_theme_session_question row) as the screens use it. */
    public static CalriBexSessionQuestion toDomain(DBCalriBexSessionQuestion row) {
        return new CalriBexSessionQuestion(row.sessionId, row.questionId, row.order, row.isHintShown, row.timeSpent);
    }

    /**
     * The full (not minimized) result card of a finished quiz: its title, the errors line and the
     * next / retry button texts, coloured as passed or not passed (the compact card's colours).
     */
    public static app.menu2.TitledItem createResultItem(String title, String errorsText, String nextText,
            String retryText, boolean passed) {
        int color = passed ? ru.mibevia.pdd.android.app.R.color.training_result_component_completed_text_color
                : ru.mibevia.pdd.android.app.R.color.training_result_component_not_completed_text_color;
        return new app.menu2.TitledItem(color, title, errorsText, nextText, retryText);
    }
}
