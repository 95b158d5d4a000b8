package timerstate;

import androidx.lifecycle.Lifecycle;

import ru.mibevia.pdd.android.app.timer.TimeManagementController;

/**
 * The session clock of a questions screen: a {@link TimeManagementController} that follows the
 * screen's lifecycle (a countdown one stops counting while the screen is paused).
 */
public final class TimerState extends TimeManagementController {

    public TimerState(boolean countdown, Lifecycle lifecycle) {
        super(countdown, lifecycle);
    }
}
