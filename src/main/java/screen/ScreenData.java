package screen;

import activity.ActivityScope;
import delegate.ScreenDelegate;

/**
 * Builds the delegate that lays out and runs an activity's screen, within the activity's scope.
 */
public interface ScreenData {
    ScreenDelegate create(ActivityScope scope);
}
