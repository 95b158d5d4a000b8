package app.timing;

/**
 * The session stopwatch (see {@link timer.Timer}) under the name the quiz presenter uses.
 */
public class Timer extends timer.Timer {

    public Timer() {
    }
}
