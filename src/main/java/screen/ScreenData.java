package screen;

import activity.ActivityScope;
import delegate.ScreenDelegate;
import navigation.ScreenContext;

/**
 * Builds the delegate that lays out and runs an activity's screen, within the activity's scope.
 * It is the screen data a scope registers for its host (screens.ScreenData): the host activity
 * that the screen is built in is the activity scope.
 */
public interface ScreenData extends screens.ScreenData<ScreenContext, ScreenView> {
    ScreenDelegate create(ActivityScope scope);

    @Override
    default ScreenView create(ScreenContext context) {
        return create((ActivityScope) context.host);
    }
}
