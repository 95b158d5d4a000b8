package app.quizresult.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.delegates.TaggedDelegate;
import ru.mibevia.pdd.android.app.R;
import ui.widget.Widget;

/**
 * The quiz result's "open in the app" card (app.bulletin.ui.WidgetBinder's quiz result kind): its
 * views, found by {@link #bindViews()}, its position in the list, and the task a tap runs
 * (storage.ClickHandler kind 5 runs {@link #dispatchTask}).
 */
public final class QuizResultWidget implements Widget {

    public final View root;
    public final Context context;
    /** Plural strings of the card (the counted "open" label). */
    public final TaggedDelegate delegate;
    public int position;
    public SimpleDraweeView image;
    public TextView title;
    public TextView action;
    public TextView description;
    public TextView subtitle;
    /** quiz3.DispatchTask run on a tap; set when the card is bound. */
    public Object dispatchTask;

    public QuizResultWidget(View root) {
        this.root = root;
        this.context = root.getContext();
        this.delegate = new TaggedDelegate(0, context);
    }

    /** Finds the card's views in its root. */
    public void bindViews() {
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        action = root.findViewById(R.id.action_text);
        description = root.findViewById(R.id.description);
        subtitle = root.findViewById(R.id.subtitle);
    }
}
