package richtext;

/** A titled formatted text: the row of a question hint (its title and its HTML text). */
public final class RichText {

    public final CharSequence title;
    public final CharSequence text;

    public RichText(CharSequence title, CharSequence text) {
        this.title = title;
        this.text = text;
    }
}
