package contract;

import app.exam.ui.ScreenListener;

/** What a solving screen tells its presenter about its state. */
public interface StatusCallback {
    /** The question list became visible. */
    void showQuestions();

    /** The screen's main action may be used or not. */
    void setActionEnabled(boolean enabled);

    /** The listener of the screen's actions. */
    void setListener(ScreenListener screenListener);
}
