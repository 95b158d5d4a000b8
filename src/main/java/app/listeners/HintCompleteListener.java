package app.listeners;

import android.util.Log;

import app.reviewtasks.ReviewTask;

/**
 * Completion listener of a review flow; {@code kind} names the flow, {@code hint} is the
 * caller's marker of the attempt. The end of the flow is logged.
 */
public final class HintCompleteListener implements ReviewTask.CompleteListener {

    public final int kind;
    public final Object hint;

    public HintCompleteListener(int kind, Object hint) {
        this.kind = kind;
        this.hint = hint;
    }

    @Override
    public void onComplete(ReviewTask task) {
        Log.d("InAppReview", "flow " + kind + " finished, successful=" + task.isSuccessful());
    }
}
