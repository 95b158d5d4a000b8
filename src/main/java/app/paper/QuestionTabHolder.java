/*
 * Holds the button, number label and extra-question marker views of one solving question tab,
 * looked up once from the inflated row so that binding does not search for them again.
 */
package app.paper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

public final class QuestionTabHolder extends RecyclerView.ViewHolder {
    public final View questionButton;
    public final TextView questionNumber;
    public final View addMarker;

    public QuestionTabHolder(View view) {
        super(view);

        this.questionButton = view.findViewById(R.id.question_button);
        this.questionNumber = (TextView) view.findViewById(R.id.question_number);
        this.addMarker = view.findViewById(R.id.add_marker);
    }
}
