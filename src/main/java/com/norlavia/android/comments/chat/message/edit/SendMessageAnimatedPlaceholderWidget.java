/*
 * Animates an EditText hint by revealing its original text one character at a time, then pausing
 * and repeating until stopped. Whether to animate is read from SharedPreferences once, in the
 * constructor. Calling endAnimation with markAsShown set turns the animation off for good. The
 * runnable reposts itself, so it keeps running until removeCallbacks drops it.
 */
package com.norlavia.android.comments.chat.message.edit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.EditText;

public class SendMessageAnimatedPlaceholderWidget {

    private static final String PREF_NAME = "placeholderControllerPrefName";
    private static final String PREF_IS_NEED_ANIMATE = "isNeedAnimate";
    /**
     * Both delays are in milliseconds, as passed to postDelayed.
     */
    private static final int ADD_CHAR_DELAY = 90;
    private static final int REPLAY_DELAY = 3000;

    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the runnable runs
     * on that thread.
     */
    private final Handler handler = new Handler();
    private SharedPreferences sharedPreferences;
    private boolean isNeedAnimate;
    private CharSequence currentPlaceholder = "";
    private final EditText messageEdit;
    private final CharSequence defaultPlaceholder;

    private final Runnable addCharRunnable = new Runnable() {
        @Override
        public void run() {
            // For the hint "Hi", the hint shows "H" after 90 ms and "Hi" 90 ms later. The reset
            // does not touch the hint, so "Hi" stays for 3000 ms before the next step shows "H".
            if (currentPlaceholder.length() < defaultPlaceholder.length()) {
                int nextCharIndex = currentPlaceholder.length() + 1;
                currentPlaceholder = defaultPlaceholder.subSequence(0, nextCharIndex);
                messageEdit.setHint(currentPlaceholder);
                handler.postDelayed(this, ADD_CHAR_DELAY);
            } else {
                currentPlaceholder = "";
                handler.postDelayed(this, REPLAY_DELAY);
            }
        }
    };

    public SendMessageAnimatedPlaceholderWidget(EditText messageEdit) {
        sharedPreferences = messageEdit.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.isNeedAnimate = sharedPreferences.getBoolean(PREF_IS_NEED_ANIMATE, true);

        this.messageEdit = messageEdit;
        // The hint is captured once here, and both endAnimation and every cycle use this value.
        this.defaultPlaceholder = messageEdit.getHint();
    }

    public void startAnimationIfNeed() {
        if (!isNeedAnimate) return;
        // No animation starts while the field has focus.
        if (messageEdit.hasFocus()) return;

        currentPlaceholder = "";
        messageEdit.setHint(currentPlaceholder);
        // Each call posts another copy of the runnable.
        handler.postDelayed(addCharRunnable, ADD_CHAR_DELAY);
    }

    public void endAnimation(boolean markAsShown) {
        if (markAsShown) {
            isNeedAnimate = false;
            // apply writes the preference asynchronously, but the in-memory flag already stops
            // later starts in this instance.
            sharedPreferences.edit()
                .putBoolean(PREF_IS_NEED_ANIMATE, false)
                .apply();
        }

        // removeCallbacks drops every pending post of the runnable, including copies queued by
        // repeated start calls.
        handler.removeCallbacks(addCharRunnable);
        messageEdit.setHint(defaultPlaceholder);
    }
}
