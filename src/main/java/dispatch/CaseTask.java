package dispatch;

import app.ui.SheetSettleRunner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetSettling;

/**
 * Kind 10: the bottom sheet's continue-settling step (app.ui.SheetSettleRunner kind 4 posts it on
 * the next animation frame): the post is done; while the drag helper is still settling, the next
 * step is posted towards the target state (the runner's slideOffset); once it stops, a sheet
 * still in STATE_SETTLING takes the target state.
 */
public final class CaseTask implements Runnable {

    public final int kind;
    public final Object target;

    public CaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SheetSettleRunner runner = (SheetSettleRunner) target;
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) runner.behavior;
        runner.posted = false;
        if (BottomSheetSettling.continueSettling(behavior)) {
            runner.postSlideOffset(runner.slideOffset);
        } else if (BottomSheetSettling.state(behavior) == BottomSheetBehavior.STATE_SETTLING) {
            BottomSheetSettling.setStateInternal(behavior, runner.slideOffset);
        }
    }
}
