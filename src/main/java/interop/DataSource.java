package interop;

import app.interop.SessionStore;

/**
 * The host activity as a screen reads it: its window and theme, plus the session store it keeps.
 */
public interface DataSource extends app.interop.DataSource {

    SessionStore getSessionStore();
}
