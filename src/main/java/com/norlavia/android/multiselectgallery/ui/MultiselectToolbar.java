/*
 * Adds its own window-insets listener after the parent sets up insets handling, passing the
 * current orientation and an extra bottom inset. The inset is the system navigation bar height
 * only in landscape on a device with neither a permanent menu key nor a hardware Back key; in
 * every other case it is 0.
 */
package com.norlavia.android.multiselectgallery.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import java.util.WeakHashMap;

import ui.gallery.ToolbarInsetsListener;

import app.ui2.k0_2;

public class MultiselectToolbar extends AnimatedToolbar {

    public static final int DEFAULT_HEIGHT = 0;

    public MultiselectToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setupInsetsListener() {
        super.setupInsetsListener();
        int orientation = getResources().getConfiguration().orientation;
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        boolean hasMenuKey = configuration.hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        boolean addVerticalInset = orientation == Configuration.ORIENTATION_LANDSCAPE
                && !hasMenuKey && !hasBackKey;
        int bottomInset = addVerticalInset ? getNavigationBarHeight(this) : DEFAULT_HEIGHT;

        ToolbarInsetsListener listener = new ToolbarInsetsListener(this, orientation, bottomInset);
        WeakHashMap viewCompatCache = k0_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(this, listener);
    }

    public static int getNavigationBarHeight(Toolbar toolbar) {
        Resources resources = toolbar.getResources();
        // Looks up the platform's navigation_bar_height dimen by name; getIdentifier returns 0
        // when it is absent, and the method then returns 0 pixels.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
