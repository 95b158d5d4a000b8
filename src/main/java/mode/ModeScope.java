package mode;

import kotlin.Lazy;
import kotlin.LazyKt;
import session.SessionManager;
import theme.ThemeController;
import usage.UsageCounter;

/**
 * The mode scope of the main graph: the session manager, and the theme controller and usage
 * counter, each created on first use and kept.
 */
public class ModeScope {
    public final Lazy themeControllerLazy = LazyKt.lazy(ThemeController::new);
    public final Lazy usageCounterLazy = LazyKt.lazy(UsageCounter::new);
    public SessionManager sessionManager;

    public synchronized SessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new SessionManager();
        }
        return sessionManager;
    }
}
