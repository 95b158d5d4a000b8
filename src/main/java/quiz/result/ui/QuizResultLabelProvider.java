/*
 * Supplies the two lazily read label strings used by QuizResultAnalytics, taken from its resources
 * when first asked for.
 */
package quiz.result.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class QuizResultLabelProvider implements Function0 {
    // 0 yields the number-list label, any other value the current-step label
    public final int kind;
    public final QuizResultAnalytics analytics;

    public QuizResultLabelProvider(QuizResultAnalytics analytics, int kind) {
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0's string is the key logModelOpen uses for the card number.
                String string = this.analytics.resources.getString(R.string.quiz_extra_number_list);
                // The null check makes a missing string fail at once instead of reaching an event
                // map.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            default:
                String string2 = this.analytics.resources.getString(R.string.quiz_extra_current_step);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }
}
