package app.host;

import android.app.Activity;

/**
 * Helper around the activity that hosts a screen; {@link #refresh()} has the activity rebuild its
 * options menu, so a newly shown screen's menu items replace the previous screen's.
 */
public final class HostActivityHelper {
    public final Activity activity;

    public HostActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void refresh() {
        activity.invalidateOptionsMenu();
    }
}
