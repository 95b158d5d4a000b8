package startup;

/** One step of the app's start: run() does the work and returns its result. */
public interface StartupTask {

    Object run();
}
