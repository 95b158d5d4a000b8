package com.google.android.material.sidesheet;

/**
 * Shim: SideSheetBehavior's package-private settling members, for the app's copy of
 * its state-settling tracker (app.ui.SheetSettleRunner kind 3 and its runnable
 * runnables.CaseRunnable kind 9): one settling step of the drag helper and the internal state
 * setter. (The sheet's view reference is private to the behavior; the tracker keeps its own.)
 */
public final class SideSheetSettling {

    private SideSheetSettling() {
    }

    /** Moves the settling sheet one step; true while it is still settling. */
    public static boolean continueSettling(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper() != null && behavior.getViewDragHelper().continueSettling(true);
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
