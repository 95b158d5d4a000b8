package app.interop;

import android.content.res.Resources;
import android.view.Window;

/**
 * The hosting activity as the app's fragments and screens see it: the window, its theme, and the
 * options menu and "fully drawn" signals. Every app activity implements it through the Activity
 * methods of the same names.
 */
public interface DataSource {

    Window getWindow();

    Resources.Theme getTheme();

    void invalidateOptionsMenu();

    void reportFullyDrawn();

    /** The activity's fragment manager (the theme result screen opens its result fragments through it). */
    androidx.fragment.app.FragmentManager getSupportFragmentManager();
}
