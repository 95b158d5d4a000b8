/*
 * Wraps one activity's Toolbar: the constructor makes it the activity's support action bar and
 * sends its navigation taps to onBackPressed, and each setter then writes to the toolbar and
 * returns this, so calls can be chained.
 */
package com.norlavia.android.alrevio.widget.toolbar;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar widget over an activity's Toolbar: the toolbar becomes the activity's action bar, and its
 * home button goes back.
 */
public class ToolbarWidgetImpl implements ToolbarWidget {

    private final Toolbar toolbar;
    private final AppCompatActivity activity;

    public ToolbarWidgetImpl(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
        // This must happen before showHomeButton, which reaches the up arrow through
        // getSupportActionBar rather than through the toolbar.
        activity.setSupportActionBar(toolbar);
        // A tap on the navigation icon goes back as the system back key would, whether the icon
        // comes from the action bar or from setHomeButtonIcon.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    public ToolbarWidget setTitle(@StringRes int resId) {
        toolbar.setTitle(resId);
        return this;
    }

    @Override
    public ToolbarWidget setTitle(CharSequence title) {
        toolbar.setTitle(title);
        return this;
    }

    public ToolbarWidget setSubtitle(@StringRes int resId) {
        toolbar.setSubtitle(resId);
        return this;
    }

    @Override
    public ToolbarWidget setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
        return this;
    }

    @Override
    public ToolbarWidget showHomeButton(boolean show) {
        // The action bar can be null if the activity has none; the call then does nothing and
        // still returns this.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
        return this;
    }

    public ToolbarWidget setHomeButtonIcon(@DrawableRes int resId) {
        toolbar.setNavigationIcon(resId);
        return this;
    }

    public ToolbarWidget setHomeButtonIcon(Drawable drawable) {
        toolbar.setNavigationIcon(drawable);
        return this;
    }

    /**
     * The height is zero until the toolbar has been laid out.
     */
    public int getHeight() {
        return toolbar.getHeight();
    }
}
