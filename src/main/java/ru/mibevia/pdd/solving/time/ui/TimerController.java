/*
 * Ties a tick task posted to a Handler to the screen's lifecycle: ON_PAUSE removes pending ticks,
 * ON_RESUME reposts the task once, and ON_DESTROY finishes the timer. Two flags record whether
 * ticking was paused or finished, so resume restarts only after a pause and never after finish.
 */
package ru.mibevia.pdd.solving.time.ui;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.mibevia.pdd.solving.time.TimeManagementController;

/**
 * Останавливает и возобновляет тикающий таймер вместе с жизненным циклом экрана.
 */
public class TimerController implements LifecycleObserver {

    private final Handler handler;
    private final Runnable tickTask;
    /**
     * Both flags start false, so an ON_RESUME before any pause posts nothing.
     */
    private boolean finished;
    private boolean stopped;
    private final TimeManagementController timeManager;

    public TimerController(Handler handler, Runnable tickTask, TimeManagementController timeManager) {
        this.handler = handler;
        this.tickTask = tickTask;
        this.timeManager = timeManager;
    }

    private void stopTicking() {
        handler.removeCallbacks(tickTask);
        stopped = true;
        finished = false;
    }

    private void pauseTicking() {
        if (!stopped ) {
            stopTicking();
        }
    }

    private void startTicking() {
        handler.post(tickTask);
        stopped = false;
        finished = false;
    }

    // Возобновляет тики только после паузы и если таймер не завершён.
    private void resumeTicking() {
        if (!finished && stopped) {
            startTicking();
        }
    }

    public void finish() {
        // Unlike a lifecycle pause, finish also pauses the time manager rather than only removing
        // pending ticks.
        timeManager.pause();
        handler.removeCallbacks(tickTask);
        finished = true;
        stopped = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        finish();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // While the time manager reports stopped, pending ticks are neither removed here nor
        // reposted on resume.
        if (!timeManager.isStopped()) {
            pauseTicking();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (!timeManager.isStopped()) {
            resumeTicking();
        }
    }
}
