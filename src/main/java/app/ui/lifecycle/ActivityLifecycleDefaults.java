/*
 * Gives empty default bodies to the started, resumed, paused, stopped, save-state and destroyed
 * callbacks, so an implementer overrides only the ones it uses. onActivityCreated has no default
 * here and must still be implemented.
 */
package app.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public interface ActivityLifecycleDefaults extends Application.ActivityLifecycleCallbacks {

    @Override
    default void onActivityStarted(Activity activity) {}

    @Override
    default void onActivityResumed(Activity activity) {}

    @Override
    default void onActivityPaused(Activity activity) {}

    @Override
    default void onActivityStopped(Activity activity) {}

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    default void onActivityDestroyed(Activity activity) {}
}
