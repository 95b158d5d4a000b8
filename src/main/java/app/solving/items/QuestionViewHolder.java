/*
 * Holds the question text, the scalable question image and the no-image placeholder of a question
 * row, found once in the question item layout. QuestionAdapter toggles the image and the
 * placeholder, and HolderAnimatorListener hides the image during gallery animations.
 */
package app.solving.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.solving.question.view.ScalableImageView;

public final class QuestionViewHolder extends BaseViewHolder {

    public final TextView questionText;
    public final ScalableImageView questionImage;
    public final LinearLayout noImageView;

    /**
     * A missing id or a view of another type throws here, when the holder is created, rather than
     * later during binding.
     */
    public QuestionViewHolder(ViewGroup parent) {
        super(parent, R.layout.solving_question_item);
        final View textView = itemView.findViewById(R.id.question_text);
        Intrinsics.checkNotNullExpressionValue(textView, "findView(...)");
        this.questionText = (TextView) textView;
        final View imageView = itemView.findViewById(R.id.question_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findView(...)");
        this.questionImage = (ScalableImageView) imageView;
        final View noImageV = itemView.findViewById(R.id.no_image_question_view);
        Intrinsics.checkNotNullExpressionValue(noImageV, "findView(...)");
        this.noImageView = (LinearLayout) noImageV;
    }
}
