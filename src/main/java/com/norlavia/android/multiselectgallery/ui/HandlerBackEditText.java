/*
 * Hands the Back key to a listener before the input method sees it: with a listener set, Back is
 * consumed and reported, and without one the event takes the normal pre-IME path.
 */
package com.norlavia.android.multiselectgallery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import ui.gallery.BackPressListener;

public class HandlerBackEditText extends AppCompatEditText {

    public BackPressListener onBackListener;

    public HandlerBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The action is not checked, so both the down and the up Back events reach the listener.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (onBackListener != null) {
                onBackListener.onBack();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackListener(BackPressListener listener) {
        onBackListener = listener;
    }
}
