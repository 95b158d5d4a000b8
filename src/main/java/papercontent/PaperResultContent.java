package papercontent;

import android.content.Context;

import resultactions.ResultContent;

import resultstats.ResultStats;

/**
 * A paper result's content: the score caption, and the buttons as PaperResultActivity acts on
 * them (passed: my mistakes / next paper, or the next paper / the exam without mistakes; failed:
 * my mistakes / the same paper again).
 */
public final class PaperResultContent implements ResultContent {

    public final Context context;
    public final boolean passed;
    public final int paperId;
    public final ResultStats stats;

    public PaperResultContent(Context context, boolean passed, int paperId, ResultStats stats) {
        this.context = context;
        this.passed = passed;
        this.paperId = paperId;
        this.stats = stats;
    }

    @Override
    public CharSequence getCaption() {
        return stats.getScoreText();
    }

    @Override
    public CharSequence getPrimaryText() {
        return context.getString(stats.getMistakesCount() > 0 || !passed
                ? ru.mibevia.pdd.android.app.R.string.theme_result_my_mistakes
                : ru.mibevia.pdd.android.app.R.string.theme_result_next_theme);
    }

    @Override
    public CharSequence getSecondaryText() {
        return context.getString(passed
                ? (stats.getMistakesCount() > 0
                        ? ru.mibevia.pdd.android.app.R.string.theme_result_next_theme
                        : ru.mibevia.pdd.android.app.R.string.theme_result_to_exam)
                : ru.mibevia.pdd.android.app.R.string.exam_result_retry);
    }
}
