/*
 * Keeps the status bar icons readable and the sheet content below the top inset while a bottom
 * sheet moves. The constructor works out once whether the sheet background is light, and setWindow
 * records the window's own light-status-bar flag. Every drag, slide or state change runs
 * applyInsetPadding, which switches between those two appearances by the sheet's top position.
 * Each switch builds an insets controller chosen by SDK level: 35 and up, 30 and up, or the legacy
 * one.
 */
package ui.bottomsheet;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapters.CategoryInteractor;
import app.ui2.Api30InsetsController;
import app.ui2.Api35InsetsController;
import app.ui2.InsetsSource;
import app.ui2.LegacyInsetsController;

import color.ColorUtils;

import display.DisplayUtils;

import shape.BackgroundHolder;

/**
 * Keeps the status bar appearance and the top padding of a bottom sheet in line with the top inset.
 */
public final class StatusBarColorCallback extends BottomSheetCallback {

    /**
     * Null when no background color could be found; applyInsetPadding then uses lightStatusBar
     * instead.
     */
    public final Boolean lightBackground;
    public final InsetsSource insets;

    public Window window;
    /**
     * The window's light-status-bar flag as read in setWindow, restored once the sheet leaves the
     * inset.
     */
    public boolean lightStatusBar;

    public StatusBarColorCallback(View view, InsetsSource insets) {
        this.insets = insets;
        // Tint lookup order: the shape tint of the BackgroundHolder from E(view).i if that holder
        // is non-null, then the view's background tint list, then the tint list of the background
        // drawable; the default color of the first list found decides lightness.
        BackgroundHolder background = BottomSheetBehavior.E(view).i;
        ColorStateList backgroundTint;
        if (background != null) {
            backgroundTint = background.shape.tint;
        } else {
            backgroundTint = view.getBackgroundTintList();
        }
        if (backgroundTint != null) {
            lightBackground = ColorUtils.isLightColor(backgroundTint.getDefaultColor());
        } else {
            ColorStateList backgroundTintList = DisplayUtils.getTintList(view.getBackground());
            Integer value;
            if (backgroundTintList != null) {
                value = backgroundTintList.getDefaultColor();
            } else {
                value = null;
            }
            if (value != null) {
                lightBackground = ColorUtils.isLightColor(value);
            } else {
                lightBackground = null;
            }
        }
    }

    @Override
    public final void onDragStarted(View v) {
        applyInsetPadding(v);
    }

    @Override
    public final void onSlide(@NonNull View v, float offset) {
        applyInsetPadding(v);
    }

    @Override
    public final void onStateChanged(@NonNull View v, int newState) {
        applyInsetPadding(v);
    }

    /**
     * Pads the sheet below the top inset while it overlaps it, and restores the window's own
     * status bar appearance once it no longer does.
     */
    public final void applyInsetPadding(View v) {
        // Example: an inset of 72 and a top of 30 give a top padding of 42, so content starts just
        // below the inset; once top reaches 72 the next branch runs instead.
        int insetHeight = insets.getHeight();
        if (v.getTop() < insetHeight) {
            Window currentWindow = window;
            // Without a window only the padding changes.
            if (currentWindow != null) {
                boolean light = lightBackground != null ? lightBackground : lightStatusBar;
                CategoryInteractor interactor = new CategoryInteractor(currentWindow.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new Api35InsetsController(currentWindow, interactor)
                        : sdk >= 30 ? new Api30InsetsController(currentWindow, interactor)
                        : new LegacyInsetsController(currentWindow, interactor)).setLightStatusBar(light);
            }
            v.setPadding(v.getPaddingLeft(), insets.getHeight() - v.getTop(), v.getPaddingRight(), v.getPaddingBottom());
        } else if (v.getTop() != 0) {
            Window currentWindow = window;
            if (currentWindow != null) {
                boolean light = lightStatusBar;
                CategoryInteractor interactor = new CategoryInteractor(currentWindow.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new Api35InsetsController(currentWindow, interactor)
                        : sdk >= 30 ? new Api30InsetsController(currentWindow, interactor)
                        : new LegacyInsetsController(currentWindow, interactor)).setLightStatusBar(light);
            }
            v.setPadding(v.getPaddingLeft(), 0, v.getPaddingRight(), v.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Repeated calls with the same window are ignored, so the flag is read only when the
        // window changes; null clears the window but keeps the last flag.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                CategoryInteractor interactor = new CategoryInteractor(window.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                lightStatusBar = (sdk >= 35 ? new Api35InsetsController(window, interactor)
                        : sdk >= 30 ? new Api30InsetsController(window, interactor)
                        : new LegacyInsetsController(window, interactor)).isLightStatusBar();
            }
        }
    }
}
