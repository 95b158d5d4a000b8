package ui.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Cancels the dialog once the sheet is hidden.
 */
public final class DismissOnHideCallback extends BottomSheetCallback {

    public final DialogBuilder sheet;

    public DismissOnHideCallback(DialogBuilder sheet) {
        this.sheet = sheet;
    }

    /**
     * The slide offset plays no part in dismissal.
     */
    @Override
    public final void onSlide(@NonNull View v, float offset) {}

    @Override
    public final void onStateChanged(@NonNull View v, int newState) {
        // 5 is the hidden state
        if (newState == 5) sheet.cancel();
    }
}
