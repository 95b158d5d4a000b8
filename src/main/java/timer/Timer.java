package timer;

import android.os.SystemClock;

/**
 * The stopwatch of a question session: counts the time the session runs, across pauses, in ms.
 * {@link #startTime} is -1 while it is not running.
 */
public class Timer {

    /** Time counted before the current run. */
    public long elapsed;
    /** When the current run started (uptime), -1 while stopped. */
    public long startTime = -1L;
    /** Told of the timer's changes by its owner; the screen callbacks. */
    public Object listener;

    public Timer() {
    }

    /** Stops and clears the time. */
    public synchronized void reset() {
        elapsed = 0L;
        startTime = -1L;
    }

    /** Clears the time and starts counting from {@code elapsed}, stopped. */
    public synchronized void reset(long elapsed) {
        this.elapsed = elapsed;
        startTime = -1L;
    }

    /** Starts counting on from {@code elapsed}. */
    public synchronized void startFrom(long elapsed) {
        this.elapsed = elapsed;
        startTime = SystemClock.uptimeMillis();
    }

    public synchronized void start() {
        if (startTime < 0L) {
            startTime = SystemClock.uptimeMillis();
        }
    }

    /** Counts on from the time kept at the last pause; a running timer is left as it is. */
    public void resume() {
        start();
    }

    /** Stops counting and keeps the time counted so far. */
    public synchronized void pause() {
        elapsed = getElapsed();
        startTime = -1L;
    }

    public void stop() {
        pause();
    }

    public synchronized boolean isRunning() {
        return startTime >= 0L;
    }

    /** The time counted so far, the current run included. */
    public synchronized long getElapsed() {
        return startTime < 0L ? elapsed : elapsed + (SystemClock.uptimeMillis() - startTime);
    }
}
