/*
 * Turns a QuizSummaryState into a result-screen Item, with mode, fixed at construction, choosing
 * the layout. Mode 0 shows a passed or not-passed exam result with "my errors" and "retry"
 * buttons, using a TitledItem with a title colour when the state is minimized and TextBinder
 * otherwise. Every other mode shows a training result whose texts depend only on completion and
 * which never has a second button. Error summaries come from the static
 * ErrorsFormatter.formatCountErrors, given the mistakes and questions counts.
 */
package app.result2;

import android.content.res.Resources;

import app.menu2.Item;
import app.menu2.ItemMapper;
import app.menu2.TitledItem;

import binding.TextBinder;

import quizsummary.QuizSummaryState;

import ru.mibevia.pdd.android.app.R;

import formatting.ErrorsFormatter;

import injection.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStateMapper implements ItemMapper {

    public final int mode;
    public final DependencyProvider errorsFormatter;
    public final Resources resources;

    public ResultStateMapper(
            DependencyProvider errorsFormatter,
            Resources resources,
            int mode
    ) {
        this.mode = mode;
        // Both branches store the same two values, so mode affects only which toItem path runs
        // later.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(errorsFormatter, "errorsFormatter");
                Intrinsics.checkNotNullParameter(resources, "resources");
                this.errorsFormatter = errorsFormatter;
                this.resources = resources;
                break;

            default:
                Intrinsics.checkNotNullParameter(errorsFormatter, "errorsFormatter");
                Intrinsics.checkNotNullParameter(resources, "resources");
                this.errorsFormatter = errorsFormatter;
                this.resources = resources;
                break;
        }
    }

    @Override
    public Item toItem(QuizSummaryState state) {
        // Mode 0 picks the exam layout; any other value, not only 1, gets the training layout.
        switch (mode) {
            case 0:
                return toItem0(state);

            default:
                return toItem1(state);
        }
    }

    private Item toItem0(QuizSummaryState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        final int questionsCount = state.questionsCount;
        final int mistakesCount = state.mistakesCount;
        final boolean completed = state.isCompleted;
        final boolean minimized = state.isMinimized;

        final Resources resources = this.resources;

        Item result;
        // The minimized form carries a colour resource for the title, while the full form passes
        // completed to TextBinder instead.
        if (minimized) {
            String title;
            int titleTextColor;
            String leftText;
            String rightText = null;
            if (completed) {
                title = resources.getString(R.string.exam_result_passed);
                titleTextColor = R.color.training_result_component_completed_text_color;
                // Button choice here also depends on completion: passed with 0 mistakes gives
                // retry alone, passed with 2 mistakes gives my errors plus retry, and not passed
                // always gives both, even with 0 mistakes.
                if (mistakesCount == 0) {
                    leftText = resources.getString(R.string.exam_result_retry);
                } else {
                    leftText = resources.getString(R.string.exam_result_my_errors);
                    rightText = resources.getString(R.string.exam_result_retry);
                }
            } else {
                title = resources.getString(R.string.exam_result_not_passed);
                leftText = resources.getString(R.string.exam_result_my_errors);
                rightText = resources.getString(R.string.exam_result_retry);
                titleTextColor = R.color.training_result_component_not_completed_text_color;
            }

            // summary
            String summary = ErrorsFormatter.formatCountErrors(mistakesCount, questionsCount);

            result = new TitledItem(
                    titleTextColor,
                    title,
                    summary,
                    leftText,
                    rightText
            );
        } else {
            // Unlike the minimized branch, completion picks only the title here; the buttons
            // follow mistakesCount alone.
            final String title;
            if (completed) {
                title = resources.getString(R.string.exam_result_passed);
                Intrinsics.checkNotNull(title);
            } else {
                title = resources.getString(R.string.exam_result_not_passed);
                Intrinsics.checkNotNull(title);
            }

            // summary
            String summary = ErrorsFormatter.formatCountErrors(mistakesCount, questionsCount);

            String leftText;
            // With 0 mistakes, retry moves to the left and the right button is null; with 1 or
            // more, my errors is on the left and retry on the right, whether or not the exam was
            // passed.
            if (mistakesCount == 0) {
                leftText = resources.getString(R.string.exam_result_retry);
                Intrinsics.checkNotNull(leftText);
            } else {
                leftText = resources.getString(R.string.exam_result_my_errors);
                Intrinsics.checkNotNull(leftText);
            }

            // rightText
            String rightText;
            if (mistakesCount != 0) {
                rightText = resources.getString(R.string.exam_result_retry);
            } else {
                rightText = null;
            }

            result = TextBinder.create(
                    title,
                    summary,
                    leftText,
                    rightText,
                    completed
            );
        }

        return result;
    }

    /**
     * Builds the training result: the title, subtitle and single button text each switch between a
     * success and a failed string on isCompleted, and rightText is always null.
     */
    private Item toItem1(QuizSummaryState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        final boolean completed = state.isCompleted;
        final Resources resources = this.resources;

        String title;
        if (completed) {
            title = resources.getString(R.string.training_result_core_success_title);
            Intrinsics.checkNotNull(title);
        } else {
            title = resources.getString(R.string.training_result_core_failed_title);
            Intrinsics.checkNotNull(title);
        }

        final int mistakesCount = state.mistakesCount;
        final int questionsCount = state.questionsCount;

        // A completed run shows a fixed success subtitle and ignores the counts; only a failed one
        // formats mistakes against questions.
        String summary;
        if (completed) {
            summary = resources.getString(R.string.all_mistakes_result_success_subtitle);
            Intrinsics.checkNotNull(summary);
        } else {
            summary = ErrorsFormatter.formatCountErrors(mistakesCount, questionsCount);
        }

        String leftText;
        if (completed) {
            leftText = resources.getString(R.string.all_mistakes_result_success_button_text);
            Intrinsics.checkNotNull(leftText);
        } else {
            leftText = resources.getString(R.string.all_mistakes_result_failed_button_text);
            Intrinsics.checkNotNull(leftText);
        }

        String rightText = null;

        return TextBinder.create(title, summary, leftText, rightText, completed);
    }
}
