package runnables;

import app.ui.SheetSettleRunner;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetSettling;

/**
 * Kind 9: the side sheet's continue-settling step (app.ui.SheetSettleRunner kind 3 posts it on
 * the next animation frame): the post is done; while the drag helper is still settling, the next
 * step is posted towards the target state (the runner's slideOffset); once it stops, a sheet
 * still in STATE_SETTLING takes the target state.
 */
public final class CaseRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SheetSettleRunner runner = (SheetSettleRunner) target;
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) runner.behavior;
        runner.posted = false;
        if (SideSheetSettling.continueSettling(behavior)) {
            runner.postSlideOffset(runner.slideOffset);
        } else if (behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
            SideSheetSettling.setStateInternal(behavior, runner.slideOffset);
        }
    }
}
