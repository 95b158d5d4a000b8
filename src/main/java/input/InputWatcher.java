package input;

/**
 * Watches a form's input (kept in the form holder's {@code g_3}); clearing it drops what was
 * typed (app.dictionary.ui.ActionClickListener's clear action).
 */
public interface InputWatcher {

    void clear();
}
