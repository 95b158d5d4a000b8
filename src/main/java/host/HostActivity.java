package host;

import android.os.Looper;
import android.view.View;
import android.view.Window;

import calribex.ThemeHolder;
import routing.ActivityRouter;

/**
 * The activity that hosts a screen, as its screens use it: its window and views, its theme
 * holder and the router that starts other activities from it.
 */
public interface HostActivity {

    Window getWindow();

    <T extends View> T findViewById(int id);

    ThemeHolder getThemeHolder();

    ActivityRouter activityRouter();

    /** The looper of the activity's main thread, for work its screens post to the UI. */
    Looper getMainLooper();
}
