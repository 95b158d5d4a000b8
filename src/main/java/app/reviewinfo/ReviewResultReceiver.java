package app.reviewinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.reviewtasks.ReviewTaskSource;

/**
 * Receives the end of the review flow from the store's dialog activity and completes the task.
 */
public final class ReviewResultReceiver extends ResultReceiver {

    private final ReviewTaskSource source;

    public ReviewResultReceiver(Handler handler, ReviewTaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
