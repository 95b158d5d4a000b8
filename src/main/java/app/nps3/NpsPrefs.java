package app.nps3;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;
import app.prefs.DialogState;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import xq.u_2;

/**
 * The stored time the streak prompt was last shown (the question pager's streak prompt asks for
 * 90 days between two prompts): a Long preference, 0 until the first prompt, read and written
 * through {@link #lastShownDelegate} with {@link #properties}[0], as nps2.NpsPrompt keeps its own.
 */
public final class NpsPrefs {
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(NpsPrefs.class, "lastShown", "getLastShown()J", 0)};

    public final TypedDelegate lastShownDelegate;

    public NpsPrefs(SharedPreferences preferences) {
        this.lastShownDelegate = new TypedDelegate(6, new DialogState(u_2.a(Long.class), "streaks_prompt_last_shown", 0L, preferences).build());
    }
}
