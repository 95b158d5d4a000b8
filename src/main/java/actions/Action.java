package actions;

/**
 * A piece of work that a screen part or a store runs when asked (ContentManager's gallery and
 * first-seen roles); it runs on the caller's thread.
 */
public interface Action extends Runnable {
    @Override
    void run();
}
