package compat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's own state of a toolbar action bar: the window callback its panel menu reports to and
 * the decor toolbar it wraps.
 */
public class ToolbarBar {
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;

    /** The decor toolbar: the toolbar widget the action bar is shown on. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
