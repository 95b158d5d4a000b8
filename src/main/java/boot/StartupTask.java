package boot;

/**
 * One step of the app's start that does its work in {@link #run()} and gives nothing back (e.g.
 * counting the launch).
 */
public interface StartupTask {
    void run();
}
