package startup;

/**
 * One step of the app's start: run() does the work and returns its result. A step is handed to
 * the app's task executor as a background task (ComponentHolder's launch task does so), so it is
 * one.
 */
public interface StartupTask extends app.tasks.BgTask {

    @Override
    Object run();
}
