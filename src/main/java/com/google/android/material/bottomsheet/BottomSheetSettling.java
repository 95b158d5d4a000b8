package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

/**
 * Shim: BottomSheetBehavior's package-private settling state, for the app's copy of
 * its state-settling tracker (app.ui.SheetSettleRunner kind 4 and its runnable dispatch.CaseTask
 * kind 10): the sheet view reference, one settling step of the drag helper, the current state and
 * the internal state setter.
 */
public final class BottomSheetSettling {

    private BottomSheetSettling() {
    }

    public static Reference viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }

    /** Moves the settling sheet one step; true while it is still settling. */
    public static boolean continueSettling(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true);
    }

    public static int state(BottomSheetBehavior<?> behavior) {
        return behavior.state;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
