package timer;

import androidx.lifecycle.Lifecycle;

import timing.QuestionTimer;

/**
 * The session clock of a questions screen: a {@link QuestionTimer} that follows the screen's
 * lifecycle (a pausable one stops counting while the screen is paused).
 */
public final class ProgressTimer extends QuestionTimer {

    public ProgressTimer(boolean countdown, Lifecycle lifecycle) {
        super(countdown, lifecycle);
    }
}
