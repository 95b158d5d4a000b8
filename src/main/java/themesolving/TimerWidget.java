package themesolving;

/**
 * The solving screen's timer: started, paused and resumed, and telling when its time is over.
 */
public interface TimerWidget {

    void start();

    void setRunning(boolean running);

    void setOnFinishListener(Runnable listener);
}
