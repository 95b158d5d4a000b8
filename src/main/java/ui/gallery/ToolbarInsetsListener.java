/*
 * Positions a multiselect toolbar when window insets are applied. Its top margin is set to the
 * system status bar height, and in one padding mode its start padding clears the display cutout or
 * the navigation bar. The theme's fullscreen and translucent navigation attributes decide whether
 * the system bars behavior is changed. The insets are returned as consumed, so the views below
 * receive none.
 */
package ui.gallery;

import static java.util.Objects.nonNull;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.norlavia.android.multiselectgallery.ui.MultiselectToolbar;

import java.util.LinkedList;

import themes.ThemeUtils;

public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final MultiselectToolbar toolbar;
    /**
     * Acts only as a mode flag: a value of 2 turns on the start padding below, and the value
     * itself is never used as padding.
     */
    public final int startPadding;
    public final int endPadding;

    public ToolbarInsetsListener(MultiselectToolbar toolbar, int startPadding, int endPadding) {
        this.toolbar = toolbar;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        MultiselectToolbar toolbar = this.toolbar;
        // The toolbar's context must be an Activity, or this cast fails.
        Activity activity = (Activity) toolbar.getContext();
        Window w = activity.getWindow();

        Resources.Theme theme = activity.getTheme();
        boolean fullScreen = ThemeUtils.hasThemeAttribute(theme, android.R.attr.windowFullscreen);
        boolean translucentStatus = ThemeUtils.hasThemeAttribute(theme, android.R.attr.windowTranslucentStatus);
        boolean translucentNavigation = ThemeUtils.hasThemeAttribute(theme, android.R.attr.windowTranslucentNavigation);
        Context context = w.getContext();
        Resources resources = context.getResources();
        new LinkedList<>();
        View decorView = w.getDecorView();
        // The insets controller picks its implementation by SDK level: 35 and up, 30 to 34, or
        // earlier.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(w, decorView);
        if (fullScreen && translucentNavigation) {
            if (translucentNavigation) {
                controller.setSystemBarsBehavior(2);
            }
        }
        // The status bar height comes from the platform dimension resource; when the identifier is
        // not found, the top margin is 0.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int resourceId = 0;
        if (identifier > 0) {
            resourceId = resources.getDimensionPixelSize(identifier);
        }
        layoutParams.topMargin = resourceId;
        int startPadding = this.startPadding;
        int endPadding = this.endPadding;
        // Padding is applied only when startPadding is 2. Top and bottom padding are always 0, and
        // the end padding is always endPadding.
        if (nonNull(displayCutout) && startPadding == 2) {
            context = toolbar.getContext();
            Object service = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = (WindowManager) service;
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // Rotation 1 is Surface.ROTATION_90, and there only the cutout's safe left inset is
            // used. Other rotations add the navigation bar height: a safe inset of 80 px and a bar
            // of 126 px give 206 px. Below SDK 28 the safe inset counts as 0.
            if (rotation == 1) {
                int safeInsetLeft = Build.VERSION.SDK_INT >= 28 ? displayCutout.getSafeInsetLeft() : 0;
                toolbar.setPadding(safeInsetLeft, 0, endPadding, 0);
            } else {
                int safeInsetLeft = Build.VERSION.SDK_INT >= 28 ? displayCutout.getSafeInsetLeft() : 0;
                int navigationBarHeight = MultiselectToolbar.getNavigationBarHeight(toolbar);
                toolbar.setPadding(safeInsetLeft + navigationBarHeight, 0, endPadding, 0);
            }
        } else if (startPadding == 2) {
            // Without a cutout, the start padding is the navigation bar height alone.
            int navigationBarHeight = MultiselectToolbar.getNavigationBarHeight(toolbar);
            toolbar.setPadding(navigationBarHeight, 0, endPadding, 0);
        }
        // Setting the parameters back applies the new top margin.
        v.setLayoutParams(layoutParams);
        return WindowInsetsCompat.CONSUMED;
    }
}
