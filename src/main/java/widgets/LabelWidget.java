package widgets;

/** Something that shows a text (MultiActionFunction kind 8: the chat row of the user's rating). */
public interface LabelWidget {
    void setText(CharSequence text);
}
