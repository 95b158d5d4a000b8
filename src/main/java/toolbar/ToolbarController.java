package toolbar;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import app.dispatch2.Analytics;

/**
 * The toolbar of a screen: set up as the activity's action bar with a navigation icon that goes
 * back ({@link #setUp()} / {@link #apply()}), or only given a title.
 */
public final class ToolbarController {
    /** The screen's toolbar set-up helper ({@code (toolbar, 10, activity)}). */
    public final Analytics controller;
    /** Navigation icon for {@link #setUp()}: null = none, 0 = back arrow, 1 = cross. */
    public Integer navigationMode;
    /** Navigation icon for {@link #apply()}: null = none, 0 = back arrow, 1 = cross. */
    public Integer navigationIconType;

    public ToolbarController(Analytics controller) {
        this.controller = controller;
    }

    public ToolbarController(Toolbar toolbar, Activity activity) {
        this(new Analytics(toolbar, 10, activity));
    }

    /** Makes the toolbar the action bar with the {@link #navigationMode} icon. */
    public void setUp() {
        controller.mode = navigationMode;
        controller.setUp();
    }

    /** Makes the toolbar the action bar with the {@link #navigationIconType} icon. */
    public void apply() {
        controller.mode = navigationIconType;
        controller.setUp();
    }

    public void setTitle(CharSequence title) {
        ((Toolbar) controller.toolbar).setTitle(title);
    }
}
