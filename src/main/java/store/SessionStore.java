package store;

import app.delegates2.Component;
import time.TimeProvider;

/** The dictation session's component: the clock the session's time is measured with. */
public final class SessionStore implements Component {

    public final TimeProvider timeProvider = System::currentTimeMillis;
}
