package ru.mibevia.pdd.android.app.timer.ui;

/**
 * View of a session timer: shows the time left, in milliseconds, that {@link TimerController}
 * hands it after each tick.
 */
public interface TimerView {

    void showRemaining(long remaining);
}
