/*
 * Holds the root view, title and subtitle of a lesson theme row together with the TaggedDelegate
 * passed in at construction; only the delegate is checked for null, the views are stored
 * unchecked.
 */
package app.learning.lesson;

import android.view.View;
import android.widget.TextView;

import app.delegates.TaggedDelegate;
import ui.widget.Widget;

import kotlin.jvm.internal.Intrinsics;

public final class LessonThemeHolder implements Widget {
    public final TaggedDelegate quantityStringParser;
    public final View root;
    public final TextView subtitle;
    public final TextView title;

    public LessonThemeHolder(View view, TextView textView, TextView subtitleView, TaggedDelegate quantityStringParser) {
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        this.root = view;
        this.title = textView;
        this.subtitle = subtitleView;
        this.quantityStringParser = quantityStringParser;
    }
}
