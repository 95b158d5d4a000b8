package textinput;

/**
 * Told the whole text of a form field after each change.
 */
public interface TextChangedListener {
    void onTextChanged(String text);
}
