package ru.mibevia.pdd.android.app.core.toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dispatch2.Analytics;

/**
 * A screen's toolbar once it is set up as the activity's action bar: the screens set its title and
 * subtitle. {@link ToolbarConfigurator} sets it up (the same set-up as the toolbar role of
 * {@link Analytics} built with {@code (toolbar, 10, activity)}).
 */
public class ToolbarHost {
    public final Toolbar toolbar;

    public ToolbarHost(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(int titleRes) {
        toolbar.setTitle(titleRes);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    /**
     * Sets a toolbar up for an activity: it becomes the activity's action bar, with the chosen
     * navigation icon (null: none, 0: back arrow, 1: cross; both go back when tapped) and, when a
     * title resource other than 0 is given, that title.
     */
    public static class ToolbarConfigurator {
        public final Toolbar toolbar;
        public final AppCompatActivity activity;
        public Integer navigationIcon;
        public int titleRes;

        public ToolbarConfigurator(Toolbar toolbar, AppCompatActivity activity) {
            this.toolbar = toolbar;
            this.activity = activity;
        }

        /** The navigation icon style: 0 back arrow, 1 cross, null none. */
        public ToolbarConfigurator setNavigationIcon(Integer icon) {
            this.navigationIcon = icon;
            return this;
        }

        /** The same navigation icon style, under the name some screens use. */
        public ToolbarConfigurator withStyle(Integer style) {
            return setNavigationIcon(style);
        }

        /** The title resource; 0 keeps the activity's title. */
        public ToolbarConfigurator setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /** Sets the toolbar up now. */
        public void apply() {
            Analytics setUp = new Analytics(toolbar, 10, activity);
            setUp.mode = navigationIcon;
            setUp.setUp();
            if (titleRes != 0) {
                toolbar.setTitle(titleRes);
            }
        }

        /** Sets the toolbar up and hands out the host the screen keeps for its title. */
        public ToolbarHost build() {
            apply();
            return new ToolbarHost(toolbar);
        }
    }
}
