package app.auth;

import app.tasks.Entry;

/** An entry known by its key. */
public interface KeyedEntry extends Entry {

    Object getKey();
}
