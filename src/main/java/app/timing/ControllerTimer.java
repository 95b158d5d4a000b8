package app.timing;

import ru.mibevia.pdd.android.app.timer.ui.TimerController;

/**
 * The quiz presenter's stopwatch over a screen's shown timer: PaperActivity builds a
 * ru...timer.ui.TimerController (the timer in the menu) while app.screens.QuizPresenter takes an
 * app.timing.Timer. This keeps the stopwatch's own counting (the presenter reads it) and makes the
 * shown timer follow: a start goes on from the same time, a pause pauses it, a reset stops it.
 */
public class ControllerTimer extends Timer {
    public final TimerController controller;

    public ControllerTimer(TimerController controller) {
        this.controller = controller;
    }

    @Override
    public synchronized void startFrom(long elapsed) {
        super.startFrom(elapsed);
        if (controller != null) {
            controller.restart(elapsed);
        }
    }

    @Override
    public synchronized void pause() {
        super.pause();
        if (controller != null) {
            controller.pause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (controller != null) {
            controller.resume();
        }
    }

    @Override
    public synchronized void reset() {
        super.reset();
        if (controller != null) {
            controller.stop();
        }
    }
}
