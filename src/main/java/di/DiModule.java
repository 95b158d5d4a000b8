package di;

import app.di15.PermissionChecker;
import savedstate2.SavedStateRegistry;

/** The album picker's permission checker; what it remembers lives in the screen's saved state. */
public final class DiModule implements PermissionChecker {
    public final SavedStateRegistry settings;

    public DiModule(SavedStateRegistry settings) {
        this.settings = settings;
    }
}
