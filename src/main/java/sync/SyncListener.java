/*
 * Forwards background-task events to the SyncTarget held by an ImageChooser owner, with listenerId
 * choosing between the ListTopTask flow (0) and the SaveTopTask flow (any other id). A successful
 * list task starts the next step by dispatching a new SaveTopTask built from the listed results
 * and the owner's store and type. A successful save task hands its MarathonResult to the target.
 * Start and failure events go straight to the target for both ids, and the owner's target,
 * observer and store must have the cast types or the handler throws ClassCastException.
 */
package sync;

import app.marathon.MarathonResult;
import app.menu.ImageChooser;
import quiz.QuizProgress;
import app.tasks.BgError;
import app.tasks.BgTask;
import app.regionsearch.RegionSearchObserver;
import java.util.List;
import marathon.ListTopTask;
import marathon.SaveTopTask;
import observers.Listener;

public final class SyncListener implements Listener {
    public final ImageChooser owner;
    public final int listenerId;

    public SyncListener(ImageChooser owner, int listenerId) {
        this.listenerId = listenerId;
        this.owner = owner;
    }

    @Override // observers.Listener
    public final void onFailure(BgTask bgTask, BgError error) {
        switch (this.listenerId) {
            case 0:
                // A task of the wrong type throws here, before the target hears of the failure.
                ListTopTask task = (ListTopTask) bgTask;
                SyncTarget syncTarget = (SyncTarget) this.owner.target;
                // In both flows a failed task calls the target's onStart.
                syncTarget.onStart();
                return;
            default:
                SaveTopTask task2 = (SaveTopTask) bgTask;
                SyncTarget syncTarget2 = (SyncTarget) this.owner.target;
                syncTarget2.onStart();
                return;
        }
    }

    @Override // observers.Listener
    public final void onStart(BgTask bgTask) {
        switch (this.listenerId) {
            case 0:
                ListTopTask task = (ListTopTask) bgTask;
                SyncTarget syncTarget = (SyncTarget) this.owner.target;
                // In both flows a starting task calls the target's onStop.
                syncTarget.onStop();
                return;
            default:
                SaveTopTask task2 = (SaveTopTask) bgTask;
                SyncTarget syncTarget2 = (SyncTarget) this.owner.target;
                syncTarget2.onStop();
                return;
        }
    }

    @Override // observers.Listener
    public final void onSuccess(BgTask bgTask, Object result) {
        switch (this.listenerId) {
            case 0:
                ListTopTask task = (ListTopTask) bgTask;
                // The result must be a List; that list object is handed to the new SaveTopTask.
                List results = (List) result;
                ImageChooser imageChooser = this.owner;
                ((RegionSearchObserver) imageChooser.observer).dispatchToStore(new SaveTopTask(results, (QuizProgress) imageChooser.store, imageChooser.type));
                return;
            default:
                SaveTopTask task2 = (SaveTopTask) bgTask;
                // The save flow ends here: the MarathonResult goes to the target and nothing
                // further is dispatched.
                MarathonResult result2 = (MarathonResult) result;
                SyncTarget syncTarget = (SyncTarget) this.owner.target;
                syncTarget.onResult(result2);
                return;
        }
    }
}
