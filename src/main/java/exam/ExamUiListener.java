package exam;

import android.app.Activity;

/**
 * Toolbar navigation of the favourite result screens (kind 24: fail, 25: success): the navigation
 * icon acts as the screen's back key, so the screen's own back handling (such as offering the
 * rate dialog first) still applies.
 */
public final class ExamUiListener implements Runnable {
    public final int kind;
    public final Activity target;

    public ExamUiListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.onBackPressed();
    }
}
