package timing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Per-question clock of a solving screen. The presenters read and set its fields directly:
 * lastStart is the last tick, accumulated the time counted before the last pause, lastPause the
 * session start, pauseDelta the total paused time, totalPause the moment the current pause began,
 * offset the time already spent before this start and deadline the limit (-1 means none).
 */
public class QuestionTimer implements LifecycleObserver {
    public final boolean pausable;
    public boolean paused;
    public long lastStart;
    public long accumulated;
    public long deadline;
    public long offset;
    public long lastPause;
    public long totalPause;
    public long pauseDelta;

    public QuestionTimer(boolean pausable, Lifecycle lifecycle) {
        this.pausable = pausable;
        lifecycle.addObserver(this);
    }

    /** Time since the last tick (plus what was counted before a pause); starts a new tick. */
    public long getElapsed() {
        long now = System.currentTimeMillis();
        long elapsed;
        if (paused) {
            // While paused only the time counted before the pause is there.
            elapsed = accumulated;
        } else if (deadline != -1 && !pausable && getRemaining() <= 0 && now - lastPause >= deadline) {
            // Only the part that still fits into the limit is counted.
            elapsed = deadline - ((now - lastPause) - (accumulated + now - lastStart));
        } else {
            elapsed = accumulated + (now - lastStart);
        }
        lastStart = now;
        accumulated = 0L;
        return elapsed < 0 ? 0 : elapsed;
    }

    /** Starts again from now; offset and deadline are kept, paused time is cleared. */
    public void restart() {
        paused = false;
        long now = System.currentTimeMillis();
        lastStart = now;
        lastPause = now;
        totalPause = 0L;
        pauseDelta = 0L;
    }

    /** Drops the time counted so far, so the next start counts from zero. */
    public void reset() {
        accumulated = 0L;
        paused = false;
    }

    /** Time left before the deadline, never below zero. */
    public long getRemaining() {
        long left = deadline - (offset + System.currentTimeMillis() - lastPause - pauseDelta);
        return left <= 0 ? 0 : left;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only a pausable, running timer stops counting while the screen is paused.
        if (pausable && !paused) {
            totalPause = System.currentTimeMillis();
            accumulated += totalPause - lastStart;
            paused = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (paused) {
            lastStart = System.currentTimeMillis();
            if (totalPause != 0) {
                pauseDelta += lastStart - totalPause;
                totalPause = 0L;
            }
            paused = false;
        }
    }
}
