package navigation;

import routing.ActivityRouter;

/** Makes a screen's component for the activity that the router drives. */
public interface ScreenFactory {

    Object create(ActivityRouter router);
}
