package ui.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Sheet listener: onStateChanged and onSlide must be implemented, and onDragStarted is optional.
 */
public abstract class BottomSheetCallback {
    /**
     * Called when the bottom sheet changes its state.
     *
     * @param bottomSheet The bottom sheet view.
     * @param newState    The new state.
     */
    public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

    /**
     * Called when the bottom sheet slides.
     *
     * @param bottomSheet The bottom sheet view.
     * @param slideOffset The new offset of this bottom sheet.
     */
    public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);

    /**
     * Does nothing unless overridden.
     */
    public void onDragStarted(View bottomSheet) {}
}
