package app.binding;

import android.widget.EditText;

/** Views of the caption panel and the listeners bound to them. */
public final class CaptionViews {
    public Object container;
    public Object shownView;
    public Object hiddenView;
    public Object editText;
    public Object closeButton;
    public Object toggleText;
    public Object layoutListener;
    public Object backListener;

    /** Puts the caption text into the edit field. */
    public final void setText(String text) {
        ((EditText) editText).setText(text);
    }
}
