package com.norlavia.android.alrevio.menu;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The options menu of an activity made of {@link OptionsMenu} parts: the activity hands its
 * create, prepare and item-selected calls on to it, and each part adds, adjusts and handles its
 * own items.
 */
public class OptionsMenuHost {

    private final Activity activity;
    private final List<OptionsMenu> menus = new ArrayList<>();

    public OptionsMenuHost(Activity activity) {
        this.activity = activity;
    }

    public void add(OptionsMenu menu) {
        menu.host = this;
        menus.add(menu);
        invalidate();
    }

    public void remove(OptionsMenu menu) {
        if (menus.remove(menu)) {
            menu.host = null;
            invalidate();
        }
    }

    /** True when some part has items, so the activity shows a menu. */
    public boolean onCreateOptionsMenu(Menu menu) {
        for (OptionsMenu part : menus) {
            part.onCreate(menu, activity.getMenuInflater());
        }
        return !menus.isEmpty();
    }

    public void onPrepareOptionsMenu(Menu menu) {
        for (OptionsMenu part : menus) {
            part.onPrepare(menu);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        for (OptionsMenu part : menus) {
            if (part.onItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void invalidate() {
        activity.invalidateOptionsMenu();
    }
}
