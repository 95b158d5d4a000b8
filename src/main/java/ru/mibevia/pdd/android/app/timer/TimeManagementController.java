/*
 * Keeps the clock for a timed session. Total time is measured from the last reset, minus time
 * spent paused, plus an optional starting offset, and is compared against a limit to give the
 * remaining time. Pauses come either from explicit pause and resume calls, which set the stopped
 * flag, or, for countdown timers, from lifecycle pause and resume events, which are tracked by the
 * resumeNeeded flag. getElapsedTime separately hands out the time since its previous call.
 */
package ru.mibevia.pdd.android.app.timer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class TimeManagementController implements LifecycleObserver {

    private final boolean countdown;

    private boolean resumeNeeded;
    private long lastTick = 0;
    private long elapsed = 0;

    private boolean stopped;

    private long limit = 0;
    private long initialElapsed = 0;
    private long startTime = 0;

    private long pauseStart = 0;
    private long pausedTotal = 0;


    public TimeManagementController(
        boolean countdown,
        Lifecycle parentLifecycle
    ) {
        this.countdown = countdown;
        parentLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (resumeNeeded) {
            accountPausedTime();
            resumeNeeded = false;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (countdown && !stopped) {
            markPaused();
            resumeNeeded = true;
        }
    }

    /**
     * Returns the time since the previous call and restarts that measurement. While stopped, only
     * the span gathered before the pause counts. For a finished non-countdown timer the value is
     * limit minus (time since start minus current span): limit 10000, 12000 since start and a span
     * of 3000 give 1000.
     */
    public long getElapsedTime() {
        long result;
        if (stopped && !isFinished()) {
            result = elapsed;
        } else if (isFinished() && !countdown) {
            long sinceStart = now() - startTime;
            long currentElapsed = elapsed + (now() - lastTick);
            result = limit - (sinceStart - currentElapsed);
        } else {
            result = elapsed + (now() - lastTick);
        }
        markTick();
        clearElapsed();
        return result;
    }

    public void reset() {
        resumeNeeded = false;
        stopped = false;
        lastTick = now();
        startTime = lastTick;
        pauseStart = 0;
        pausedTotal = 0;
    }

    public void resume() {
        accountPausedTime();
        stopped = false;
    }

    public void pause() {
        markPaused();
        stopped = true;
    }

    public void requestResume() {
        resumeNeeded = true;
    }

    public long getTotalTime() {
        // While paused, pauseStart freezes the clock: an initial offset of 0, start at 1000, now
        // at 5000 and 1000 paused give 3000.
        return initialElapsed + (pauseStart != 0 ? pauseStart : now()) - startTime - pausedTotal;
    }

    public long getRemaining() {
        long value = limit - getTotalTime();
        return value <= 0 ? 0 : value;
    }

    public boolean isFinished() {
        // A limit of -1 means no limit, so the timer never finishes.
        return limit != -1 && getRemaining() <= 0;
    }

    public void markTick() {
        lastTick = now();
    }

    public void setInitialElapsed(long initialElapsed) {
        this.initialElapsed = initialElapsed;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public boolean isStopped() {
        return stopped;
    }

    private void accountPausedTime() {
        if (stopped || resumeNeeded) {
            markTick();
            if (pauseStart != 0) {
                pausedTotal += now() - pauseStart;
                pauseStart = 0;
            }
        }
    }

    private void markPaused() {
        if (stopped || resumeNeeded) {
            return;
        }
        pauseStart = now();
        elapsed += pauseStart - lastTick;
    }

    private void clearElapsed() {
        elapsed = 0;
    }

    private long now() {
        return System.currentTimeMillis();
    }

}
