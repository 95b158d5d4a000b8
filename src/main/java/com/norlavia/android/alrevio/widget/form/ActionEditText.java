/*
 * An EditText that, by default, turns itself off and on again each time it is attached to a
 * window. It also clears IME_FLAG_NO_ENTER_ACTION unless enterActionEnabled is set, so the
 * keyboard may show the editor action on its enter key.
 */
package com.norlavia.android.alrevio.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.attrs2.ThemeAttributeIds;

public class ActionEditText extends AppCompatEditText {

    public boolean recyclerViewFixEnabled;
    public boolean enterActionEnabled;

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag defaults to true, then takes boolean index 0 of ThemeAttributeIds.cardAttrs,
        // which also defaults to true.
        recyclerViewFixEnabled = true;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ThemeAttributeIds.cardAttrs, 0, 0);
        recyclerViewFixEnabled = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Toggle the enabled state once the view is reattached
        if (isEnabled() && recyclerViewFixEnabled) {
            setEnabled(false);
            setEnabled(true);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // enterActionEnabled starts false, so the flag is cleared unless a caller opts in.
        if (!enterActionEnabled) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return ic;
    }

    public void setEnterActionEnabled(boolean enabled) {
        enterActionEnabled = enabled;
    }

    public void setRecyclerViewFixEnabled(boolean enabled) {
        recyclerViewFixEnabled = enabled;
    }

    /**
     * This constructor reads no attributes, so recyclerViewFixEnabled keeps Java's default of
     * false until a caller sets it.
     */
    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
