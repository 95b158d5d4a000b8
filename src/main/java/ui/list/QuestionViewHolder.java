/*
 * View holder for a question row. It inflates question_item and caches the image, the no-image
 * placeholder and the text views. QuestionAdapter shows either the image or the placeholder, and
 * the animation listeners hide and reshow the image.
 */
package ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.view.ScalableImageView;

public final class QuestionViewHolder extends BaseViewHolder {


    public final LinearLayout noImageView;  // (if there is no picture)
    public final ScalableImageView questionImage;
    public final TextView questionText;

    public QuestionViewHolder(ViewGroup container) {
        super(container, R.layout.question_item);

        View findView = itemView.findViewById(R.id.question_image);
        // Cast to ScalableImageView so the adapter can call setFailureCallback on it.
        this.questionImage = (ScalableImageView) findView;

        View findView2 = itemView.findViewById(R.id.no_image_question_view);
        this.noImageView = (LinearLayout) findView2;

        View findView3 = itemView.findViewById(R.id.question_text);
        this.questionText = (TextView) findView3;
    }
}
