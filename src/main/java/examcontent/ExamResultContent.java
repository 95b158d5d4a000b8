package examcontent;

import android.content.Context;

import resultactions.ResultContent;

import resultstats.ResultStats;

/**
 * An exam result's content (kind 3: the exam): the score caption, "my errors" and "repeat the
 * exam" as ExamResultActivity acts on them.
 */
public final class ExamResultContent implements ResultContent {

    public final int kind;
    public final Context context;
    public final ResultStats stats;
    public final boolean passed;

    public ExamResultContent(int kind, Context context, ResultStats stats, boolean passed) {
        this.kind = kind;
        this.context = context;
        this.stats = stats;
        this.passed = passed;
    }

    @Override
    public CharSequence getCaption() {
        return stats.getScoreText();
    }

    @Override
    public CharSequence getPrimaryText() {
        return context.getString(ru.mibevia.pdd.android.app.R.string.exam_result_my_errors);
    }

    @Override
    public CharSequence getSecondaryText() {
        return context.getString(ru.mibevia.pdd.android.app.R.string.exam_result_repeat_exam_action);
    }
}
