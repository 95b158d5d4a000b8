/*
 * Measures session time with two separate clocks: a per-interval counter that takeElapsedTime
 * drains and restarts, and a total time since start that drives the remaining time and the time-up
 * check. When the controller is pausable, ON_PAUSE folds the running interval into the counter and
 * freezes the total, and ON_RESUME adds the pause span to pausedTotal. A limit of -1 disables the
 * time-up check.
 */
package ru.mibevia.pdd.solving.time;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class TimeManagementController implements LifecycleObserver {

    private long lastTick = 0;
    private long accumulatedTime = 0;

    private long timeLimit = 0;
    private long baseTime = 0;
    private long startTime = 0;
    /**
     * Holds the pause moment between onPause and onResume and is 0 otherwise; while it is
     * non-zero, getTotalTime uses it instead of the current time.
     */
    private long resumeTime = 0;
    /**
     * Sum of all pause spans, subtracted from the total time.
     */
    private long pausedTotal = 0;

    private boolean stopped;

    private final boolean pausable;
    private boolean paused;

    public TimeManagementController(
            boolean pausable,
            Lifecycle lifecycle
    ) {
        this.pausable = pausable;
        lifecycle.addObserver(this);
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Adds the interval since the last tick to the counter and records the current time as the
     * pause moment.
     */
    private void accumulateElapsed() {
        if (!stopped && !paused) {
            resumeTime = currentTime();
            accumulatedTime += resumeTime - lastTick;
        }
    }

    private void resetElapsed() {
        accumulatedTime = 0;
    }

    /**
     * For example, starting at 0, pausing at 10 s and resuming at 15 s gives pausedTotal 5 s, so
     * at 20 s getTotalTime returns 15 s with base time 0.
     */
    private void resumeTimer() {
        if (!stopped && !paused) {
            return;
        }
        markTick();
        if (resumeTime != 0) {
            final long delta = currentTime() - resumeTime;
            pausedTotal += delta;
            resumeTime = 0;
        }
    }

    public long takeElapsedTime() {
        long elapsed;

        if (stopped && !isTimeUp()) {
            elapsed = accumulatedTime;
        } else if (!isTimeUp() || pausable) {
            elapsed = accumulatedTime + (currentTime() - lastTick);
        } else {
            // This branch covers a non-pausable controller that is out of time. With limit 60 s,
            // start 0, last tick at 50 s and now 70 s, passedElapsed is 20 s, so elapsed becomes
            // 60 - (70 - 20) = 10 s, the span up to the limit.
            long timePassed = currentTime() - startTime;

            if (timePassed >= timeLimit) {
                // only the part that still fits into the time limit is counted
                long passedElapsed = accumulatedTime + (currentTime() - lastTick);

                elapsed = timeLimit - (timePassed - passedElapsed);
            } else {
                elapsed = accumulatedTime + (currentTime() - lastTick);
            }
        }

        // The counter restarts from now whichever branch ran, so each span is returned once.
        markTick();
        resetElapsed();

        if (elapsed < 0) {
            elapsed = 0;
        }
        return elapsed;
    }

    public long getTotalTime() {
        return baseTime + (resumeTime != 0 ? resumeTime : currentTime()) - startTime - pausedTotal;
    }

    public long getRemainingTime() {
        long remainingTime = timeLimit - getTotalTime();

        // With limit -1 this clamps to 0, but isTimeUp still reports false.
        if (remainingTime <= 0) {
            remainingTime = 0;
        }
        return remainingTime;
    }

    public boolean isTimeUp() {
        return timeLimit != -1 && getRemainingTime() <= 0;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void markTick() {
        lastTick = currentTime();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (pausable && !stopped) {
            accumulateElapsed();
            paused = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (paused) {
            resumeTimer();
            paused = false;
        }
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void start() {
        paused = false;
        stopped = false;
        // startTime and lastTick share one clock reading, so both clocks start together.
        startTime = lastTick = currentTime();
        resumeTime = 0;
        pausedTotal = 0;
    }

    /**
     * Unlike onPause, this folds no interval and records no pause moment, so getTotalTime keeps
     * growing; a later onResume only marks a new tick.
     */
    public void pause() {
        paused = true;
    }
}
