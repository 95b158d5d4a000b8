package runnables;

import android.widget.EditText;

import chains.AsyncTaskChain;

/**
 * Posted to a text field after its text was set: selects that text, so that typing replaces it
 * (kind 9: the education-cost field of the chat bot, whose views {@code fieldViews} holds). It runs
 * only while the field still shows {@code text}; {@code selectEnd} puts the cursor at the end
 * instead of selecting.
 */
public final class SelectTextRunnable implements Runnable {
    public final AsyncTaskChain fieldViews;
    public final String text;
    public final int kind;
    public final boolean selectEnd;

    public SelectTextRunnable(AsyncTaskChain fieldViews, String text, int kind, boolean selectEnd) {
        this.fieldViews = fieldViews;
        this.text = text;
        this.kind = kind;
        this.selectEnd = selectEnd;
    }

    @Override
    public void run() {
        EditText field = (EditText) fieldViews.inputField;
        if (field == null || !text.contentEquals(field.getText())) {
            return;
        }
        if (selectEnd) {
            field.setSelection(text.length());
        } else {
            field.setSelection(0, text.length());
        }
    }
}
