/*
 * Cleans up after a bottom sheet's dialog has finished fading out. The dialog and its overlay are
 * removed from layout, the sheet behavior is moved to the hidden state and the target view is made
 * visible.
 */
package sheetanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** After the sheet's dialog has faded out: hides it and its overlay, collapses the sheet and shows the target. */
public final class SheetHideListener extends AnimatorListenerAdapter {
    public final View dialog;
    public final View overlay;
    public final BottomSheetBehavior<View> sheetBehavior;
    public final View target;

    public SheetHideListener(View dialog, View overlay, BottomSheetBehavior<View> sheetBehavior, View target) {
        this.dialog = dialog;
        this.overlay = overlay;
        this.sheetBehavior = sheetBehavior;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.setVisibility(View.GONE);
        // Resets the alpha to opaque after the fade, so the dialog is not still transparent the
        // next time it is made visible.
        dialog.setAlpha(1.0f);
        overlay.setVisibility(View.GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        target.setVisibility(View.VISIBLE);
    }
}
