package themes;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

/** The description row of a question list: its title and its text. */
public final class QuestionsDescriptionWidget implements Widget {
    public final View root;
    public final TextView title;
    public final TextView description;

    public QuestionsDescriptionWidget(View root, TextView title, TextView description) {
        this.root = root;
        this.title = title;
        this.description = description;
    }
}
