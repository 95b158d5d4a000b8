package app.callback;

import app.tasks.Entry;

/** Picks the entries it matches. */
public interface EntryFilter {

    boolean matches(Entry entry);
}
