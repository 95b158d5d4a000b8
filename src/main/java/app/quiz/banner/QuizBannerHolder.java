/*
 * Inflates the quiz banner layout through BaseViewHolder, then looks up the banner container, the
 * take-quiz button and the quiz text once. It keeps them in final fields for binding.
 */
package app.quiz.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

public final class QuizBannerHolder extends BaseViewHolder {

    public final View banner;
    public final TextView takeQuizButton;
    public final TextView quizText;

    public QuizBannerHolder(ViewGroup parent) {
        super(parent, R.layout.quiz_item_banner);

        // These lookups rely on itemView holding the inflated quiz_item_banner layout.
        // findViewById returns null for an id that the layout lacks.
        banner = itemView.findViewById(R.id.quiz_banner);
        takeQuizButton = itemView.findViewById(R.id.take_quiz_button);
        quizText = itemView.findViewById(R.id.quiz_text);
    }
}
