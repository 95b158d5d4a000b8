package calribex;

import android.content.res.Resources;

/**
 * Holds the themed resources of a host activity, from which its screens read dimensions such as
 * the navigation bar height.
 */
public final class ThemeHolder {
    public final Resources resources;

    public ThemeHolder(Resources resources) {
        this.resources = resources;
    }
}
