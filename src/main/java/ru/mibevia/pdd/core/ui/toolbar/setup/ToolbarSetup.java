package ru.mibevia.pdd.core.ui.toolbar.setup;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import app.dispatch2.Analytics;

/** Sets a screen's toolbar up as its action bar with a home button (icon 0: back arrow, 1: cross). */
public final class ToolbarSetup {

    private final Analytics toolbarSetup;

    public ToolbarSetup(Toolbar toolbar, Activity activity) {
        this.toolbarSetup = new Analytics(toolbar, 10, activity);
    }

    public void setHomeIcon(int icon) {
        toolbarSetup.mode = icon;
    }

    public void apply() {
        toolbarSetup.setUp();
    }
}
