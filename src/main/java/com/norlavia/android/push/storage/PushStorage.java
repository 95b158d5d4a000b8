package com.norlavia.android.push.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.delegates2.Component;

/**
 * The pushes received and not yet seen, kept in the "push_storage" preferences (one entry per push
 * id); opening the chat clears them.
 */
public class PushStorage implements Component {

    private final SharedPreferences preferences;

    public PushStorage(Context context) {
        this.preferences = context.getSharedPreferences("push_storage", Context.MODE_PRIVATE);
    }

    /** Forgets every stored push. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
