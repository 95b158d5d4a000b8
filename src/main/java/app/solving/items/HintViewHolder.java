/*
 * Holds the title, description and correct-answer text views of a hint row, looked up once from
 * the hint item layout when the holder is built.
 */
package app.solving.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class HintViewHolder extends BaseViewHolder {

    public final TextView hintTitle;
    public final TextView hintDescription;
    public final TextView correctAnswerText;

    /**
     * The null checks and casts tie this class to the layout: removing an id throws at
     * construction, and changing a view away from TextView throws a ClassCastException.
     */
    public HintViewHolder(ViewGroup parent) {
        super(parent, R.layout.solving_hint_item);
        View view = itemView.findViewById(R.id.hint_title);
        Intrinsics.checkNotNullExpressionValue(view, "findView(...)");
        hintTitle = (TextView) view;
        View resourceView = itemView.findViewById(R.id.hint_description);
        Intrinsics.checkNotNullExpressionValue(resourceView, "findView(...)");
        hintDescription = (TextView) resourceView;
        View id = itemView.findViewById(R.id.hint_correct_answer_text);
        Intrinsics.checkNotNullExpressionValue(id, "findView(...)");
        correctAnswerText = (TextView) id;
    }
}
