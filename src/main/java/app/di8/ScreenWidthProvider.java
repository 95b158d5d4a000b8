/*
 * Gives the current display width in pixels, read from the held resources on each call.
 */
package app.di8;

import android.content.res.Resources;

public final class ScreenWidthProvider {
    public final int variant;
    public final Resources resources;

    public ScreenWidthProvider(Resources resources, int variant) {
        this.variant = variant;
        this.resources = resources;
    }

    public final int getWidthPixels() {
        // Variant 0 and any other variant take the same widthPixels value.
        switch(this.variant) {
            case 0: {
                return this.resources.getDisplayMetrics().widthPixels;
            }
            default: {
                return this.resources.getDisplayMetrics().widthPixels;
            }
        }
    }
}
