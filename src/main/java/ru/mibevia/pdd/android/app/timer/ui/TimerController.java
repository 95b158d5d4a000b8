/*
 * Drives a one-second tick loop on a Handler on top of the time manager. Each tick checks whether
 * time is up. If so, it stops and notifies the finish listener; otherwise it schedules the next
 * tick and posts a view update with the remaining time. Lifecycle pause and resume only suspend
 * and restart ticking, while explicit pause, resume and restart also move the time manager's
 * clock.
 */
package ru.mibevia.pdd.android.app.timer.ui;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.mibevia.pdd.android.app.timer.TimeManagementController;

public class TimerController implements LifecycleObserver {


    private final TimeManagementController timeManager;
    private final TimerView view;

    /**
     * These flags track ticking apart from the time manager. Stopped stays false until the first
     * stop, so restart must stop before it can start.
     */
    private boolean stopped;
    private boolean paused;

    private TimerFinishedListener finishListener;

    private Handler handler;
    private Runnable tickRunnable;

    public TimerController(TimeManagementController timeManager, TimerView view, Handler handler, Lifecycle parentLifecycle) {
        this.timeManager = timeManager;
        this.view = view;

        this.handler = handler;

        tickRunnable = this::tick;

        parentLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A timer paused explicitly stays paused across lifecycle changes; only a running one is
        // resumed here.
        if (!timeManager.isStopped()) {
            resumeIfPaused();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (!timeManager.isStopped()) {
            pauseIfRunning();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stop();
    }

    /**
     * requestResume makes the time manager ignore its next pause and fold any open pause span into
     * the total on the next resume.
     */
    public void stop() {
        timeManager.requestResume();
        handler.removeCallbacks(tickRunnable);
        stopped = true;
        paused = false;
    }

    public void resume() {
        if (!stopped) {
            if (paused) {
                timeManager.resume();
                start();
            }
        }
    }

    public void pause() {
        if (!paused) {
            timeManager.pause();
            suspendTicking();
        }
    }

    public void restart(long initialElapsed) {
        // Stop leaves stopped true and paused false, the only state in which startIfStopped resets
        // the clock and posts a tick.
        stop();
        startFrom(initialElapsed);
    }

    public void setFinishListener(TimerFinishedListener finishListener) {
        this.finishListener = finishListener;
    }

    private void tick() {
        if (timeManager.isFinished()) {
            stop();
            if (finishListener != null) {
                finishListener.onTimerFinished();
            }
        } else {
            // Reschedules itself every 1000 ms until the time manager reports the timer finished.
            handler.postDelayed(tickRunnable, 1000);
            if (view != null) {
                handler.post(this::updateView);
            }
        }
    }

    private void updateView() {
        long remaining = timeManager.getRemaining();
        view.showRemaining(remaining);
    }

    private void resumeIfPaused() {
        if (!stopped) {
            if (paused) {
                start();
            }
        }
    }

    private void pauseIfRunning() {
        if (!paused) {
            suspendTicking();
        }
    }

    private void start() {
        handler.post(tickRunnable);
        stopped = false;
        paused = false;
    }

    private void suspendTicking() {
        handler.removeCallbacks(tickRunnable);
        stopped = false;
        paused = true;
    }

    private void startFrom(long remainingTime) {
        timeManager.setInitialElapsed(remainingTime);
        startIfStopped();
    }

    private void startIfStopped() {
        if (stopped && !paused) {
            timeManager.reset();
            handler.post(tickRunnable);
            stopped = false;
        }
    }

    public interface TimerFinishedListener {

        void onTimerFinished();

    }
}
