package app.learningstats;

import android.widget.TextView;

import app.delegates.TaggedDelegate;

import kotlin.jvm.internal.Intrinsics;

import ui.widget.Widget;

/**
 * The view set of the learning days row: the total days learned and the days learned this month,
 * with the plural formatter their texts are built with.
 */
public final class LearningDaysWidget implements Widget {
    public final TextView total;
    public final TextView month;
    public final TaggedDelegate quantityStringParser;

    public LearningDaysWidget(TextView total, TextView month, TaggedDelegate quantityStringParser) {
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        this.total = total;
        this.month = month;
        this.quantityStringParser = quantityStringParser;
    }

    /** Shows the days learned in total and in the last month, each with its plural word. */
    public void bind(int totalDays, int monthDays) {
        total.setText(quantityStringParser.getPluralString(ru.mibevia.pdd.android.app.R.plurals.learning_streak_days_text, totalDays, totalDays));
        month.setText(quantityStringParser.getPluralString(ru.mibevia.pdd.android.app.R.plurals.learning_streak_days_text, monthDays, monthDays));
    }
}
